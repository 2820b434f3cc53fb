/*
 * Loads one picture into a PhotoEditorView, lets the user layer edits chosen from a horizontal
 * tool row, and writes the result to a new JPEG. sourceBitmap is set by each successful load; it
 * gates saving and supplies the filter thumbnails. The brush settings live in fields so the brush
 * sheet reopens with the last values. Every list on the screen is a cellAdapter fed by a Cells
 * implementation. A camera photo goes to cameraFile, whose path survives recreation through the
 * saved state and is loaded on return. Save and share both write through saveEdited.
 */
package com.miberen.local.video.photoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.LocalizedActivity;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.dao.LabelsDatabase;
import com.miberen.local.video.databinding.ActivityEditImageBinding;
import com.miberen.local.video.databinding.ColorPickerItemListBinding;
import com.miberen.local.video.databinding.FragmentBottomPropertiesDialogBinding;
import com.miberen.local.video.databinding.FragmentBottomStickerEmojiDialogBinding;
import com.miberen.local.video.databinding.RowEditingToolsBinding;
import com.miberen.local.video.databinding.RowEmojiBinding;
import com.miberen.local.video.databinding.RowFilterViewBinding;
import com.miberen.local.video.databinding.RowStickerBinding;
import com.miberen.local.video.photoeditor.photoeditormodule.PhotoEditorView;
import com.miberen.local.video.photoeditor.tools.ToolType;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Photo editor used for thumbnails and post pictures: brush, text, eraser, colour filters,
 * emoji and stickers (the app's sticker list) over the picture in "file.path" (a content or file
 * address), with undo/redo, a new picture from camera or gallery, share, and save. Saving writes
 * a JPEG and closes with RESULT_OK and its absolute path in "file.path", which HomeActivity and
 * PostComposingActivity read.
 */
public class EditImageActivity extends LocalizedActivity implements PhotoEditorView.OnTextEditListener {

    public static final String PAGE_NAME = "edit_image";
    /**
     * This request code and GALLERY_REQUEST tell the two picture sources apart in
     * onActivityResult.
     */
    private static final int CAMERA_REQUEST = 121;
    private static final int GALLERY_REQUEST = 122;
    /**
     * The tool row shows the tools in this order, and toolsAdapter indexes this array by position.
     */
    private static final ToolType[] TOOLS = {ToolType.BRUSH, ToolType.TEXT, ToolType.ERASER, ToolType.FILTER,
            ToolType.EMOJI, ToolType.STICKER};
    /**
     * A shared palette used by both the brush sheet and the text dialog.
     */
    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, 0xFFFF9800, Color.YELLOW,
            0xFF4CAF50, Color.BLUE, 0xFF9C27B0, 0xFFE91E63, 0xFF795548};
    /**
     * Index i here names the filter that filterMatrix(i) builds. Index 0 gets no matrix, so the
     * picture is left unfiltered.
     */
    private static final String[] FILTER_NAMES = {"None", "Black & white", "Sepia", "Vintage", "Bright",
            "Contrast", "Cool", "Warm", "Invert"};
    /**
     * A fixed emoji set, shown in a six-column grid.
     */
    private static final List<String> EMOJIS = Arrays.asList(
            "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0D", "\uD83D\uDE0E", "\uD83D\uDE22", "\uD83D\uDE21",
            "\uD83D\uDC4D", "\uD83D\uDC4F", "\uD83D\uDE4F", "\uD83D\uDCAA", "\u2764\uFE0F", "\uD83D\uDD25",
            "\u2B50", "\uD83C\uDF89", "\uD83C\uDF88", "\uD83C\uDF1F", "\uD83D\uDCF8", "\uD83C\uDFB5",
            "\uD83D\uDCF0", "\uD83D\uDCE2", "\u26A0\uFE0F", "\u2705", "\u274C", "\uD83C\uDDEE\uD83C\uDDF3");

    private ActivityEditImageBinding binding;
    /** The emoji or sticker sheet that is open. */
    private BottomSheetDialog pickerSheet;
    private PhotoEditorView editor;
    /**
     * Stays null until the first load succeeds. While it is null, saveEdited writes nothing and
     * the filter cells have no thumbnail.
     */
    private Bitmap sourceBitmap;
    /**
     * The file the camera app is told to write into. It is kept across recreation so the result
     * can still be found.
     */
    private File cameraFile;
    /**
     * The stored brush settings. Size stays between 1 and 60 and opacity between 0 and 100, the
     * ranges the brush sheet's seek bars allow.
     */
    private int brushColor = Color.WHITE;
    private int brushSize = 10;
    private int brushOpacity = 100;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity is recreated while the camera app is open, this restores the file path
        // so that onActivityResult can load the photo.
        if (savedInstanceState != null && savedInstanceState.getString("camera.file") != null) {
            cameraFile = new File(savedInstanceState.getString("camera.file"));
        }
        binding = ActivityEditImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        editor = binding.photoEditorView;
        editor.setOnTextEditListener(this);

        binding.imgUndo.setImageResource(android.R.drawable.ic_menu_revert);
        binding.imgRedo.setImageResource(android.R.drawable.ic_media_ff);
        binding.imgSave.setImageResource(android.R.drawable.ic_menu_save);
        binding.imgShare.setImageResource(android.R.drawable.ic_menu_share);
        binding.imgClose.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        binding.imgCamera.setImageResource(android.R.drawable.ic_menu_camera);
        binding.imgGallery.setImageResource(android.R.drawable.ic_menu_gallery);
        binding.imgUndo.setOnClickListener(v -> editor.undo());
        binding.imgRedo.setOnClickListener(v -> editor.redo());
        binding.imgSave.setOnClickListener(v -> saveAndReturn());
        binding.imgShare.setOnClickListener(v -> share());
        binding.imgClose.setOnClickListener(v -> onBackPressed());
        binding.imgCamera.setOnClickListener(v -> openCamera());
        binding.imgGallery.setOnClickListener(v -> {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(pick, GALLERY_REQUEST);
        });

        binding.rvConstraintTools.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvConstraintTools.setAdapter(toolsAdapter());
        binding.rvFilterView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The filter row stays hidden until the filter tool swaps it in for the tool row.
        binding.rvFilterView.setVisibility(View.GONE);
        binding.txtCurrentTool.setText("");

        String path = getIntent().getStringExtra("file.path");
        // With no picture to edit the screen closes at once. The return stops the picture load
        // from running.
        if (TextUtils.isEmpty(path)) {
            finish();
            return;
        }
        // A value that starts with "/" is treated as a file path and wrapped as a file uri;
        // anything else, such as a content uri string, is parsed as it stands.
        loadPicture(path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path));
    }

    private void loadPicture(Uri uri) {
        // A bitmap is requested with a 2048 by 2048 target. The callbacks below run only for this
        // request.
        Glide.with(this).asBitmap().load(uri).into(new CustomTarget<Bitmap>(2048, 2048) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                sourceBitmap = resource;
                // A new picture starts clean: earlier overlays and any filter are removed before
                // the bitmap is shown.
                editor.clearAllViews();
                editor.setFilter(null);
                editor.getSource().setImageBitmap(resource);
                // The filter adapter is rebuilt so its thumbnails come from the newly loaded
                // picture.
                binding.rvFilterView.setAdapter(filterAdapter());
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // If the load fails, the picture already shown and sourceBitmap stay as they were.
                Toast.makeText(EditImageActivity.this, "Cannot open this picture", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    // -------------------------------------------------------------------------------------
    // Tools
    // -------------------------------------------------------------------------------------

    private static String toolName(ToolType tool) {
        switch (tool) {
            case BRUSH:
                return "Brush";
            case TEXT:
                return "Text";
            case ERASER:
                return "Eraser";
            case FILTER:
                return "Filter";
            case EMOJI:
                return "Emoji";
            case STICKER:
                return "Sticker";
            default:
                // Any tool without a label falls back to its enum constant name.
                return tool.name();
        }
    }

    private static int toolIcon(ToolType tool) {
        switch (tool) {
            case BRUSH:
                return android.R.drawable.ic_menu_edit;
            case TEXT:
                return android.R.drawable.ic_menu_sort_alphabetically;
            case ERASER:
                return android.R.drawable.ic_menu_delete;
            case FILTER:
                return android.R.drawable.ic_menu_view;
            case EMOJI:
                return android.R.drawable.btn_star;
            default:
                // STICKER and any other tool without a case here use the gallery icon.
                return android.R.drawable.ic_menu_gallery;
        }
    }

    private void onToolSelected(ToolType tool) {
        binding.txtCurrentTool.setText(toolName(tool));
        switch (tool) {
            case BRUSH:
                // Brush mode is turned on and then given the stored colour, size and opacity, so
                // earlier choices carry over.
                editor.setBrushDrawingMode(true);
                editor.setBrushColor(brushColor);
                editor.setBrushSize(brushSize);
                editor.setOpacity(brushOpacity);
                showBrushProperties();
                break;
            case TEXT:
                editor.setBrushDrawingMode(false);
                // A null item means the dialog adds a new text, starting empty and white.
                showTextDialog(null, "", Color.WHITE);
                break;
            case ERASER:
                // The eraser does not go through setBrushDrawingMode.
                editor.brushEraser();
                break;
            case FILTER:
                editor.setBrushDrawingMode(false);
                // The tool row is swapped for the filter row. onBackPressed swaps them back.
                binding.rvConstraintTools.setVisibility(View.GONE);
                binding.rvFilterView.setVisibility(View.VISIBLE);
                break;
            case EMOJI:
                editor.setBrushDrawingMode(false);
                showEmojiSheet();
                break;
            case STICKER:
                editor.setBrushDrawingMode(false);
                showStickerSheet();
                break;
            default:
                break;
        }
    }

    /** Makes and binds the cells of one of this screen's lists (tools, colours, filters, sheets). */
    private interface Cells {
        View create(ViewGroup parent);

        void bind(View cell, int position);
    }

    /** A list of count cells, made and bound by cells. */
    private static RecyclerView.Adapter<RecyclerView.ViewHolder> cellAdapter(final int count, final Cells cells) {
        // The cell count is fixed when the adapter is built; lists whose data change need a new
        // adapter, as loadPicture does for filters.
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is made just
                // to wrap the cell view.
                return new RecyclerView.ViewHolder(cells.create(parent)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // bind runs on every bind, so a recycled cell always gets the click listener of
                // its current position.
                cells.bind(holder.itemView, position);
            }

            @Override
            public int getItemCount() {
                return count;
            }
        };
    }

    private RecyclerView.Adapter<RecyclerView.ViewHolder> toolsAdapter() {
        return cellAdapter(TOOLS.length, new Cells() {
            @Override
            public View create(ViewGroup parent) {
                return RowEditingToolsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
            }

            @Override
            public void bind(View cell, int position) {
                final ToolType tool = TOOLS[position];
                RowEditingToolsBinding row = RowEditingToolsBinding.bind(cell);
                row.txtTool.setText(toolName(tool));
                row.imgToolIcon.setImageResource(toolIcon(tool));
                cell.setOnClickListener(v -> onToolSelected(tool));
            }
        });
    }

    // -------------------------------------------------------------------------------------
    // Brush properties and colours
    // -------------------------------------------------------------------------------------

    private interface ColorListener {
        void onColor(int color);
    }

    private RecyclerView.Adapter<RecyclerView.ViewHolder> colorAdapter(final ColorListener listener) {
        return cellAdapter(COLORS.length, new Cells() {
            @Override
            public View create(ViewGroup parent) {
                return ColorPickerItemListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
            }

            @Override
            public void bind(View cell, int position) {
                final int color = COLORS[position];
                ColorPickerItemListBinding item = ColorPickerItemListBinding.bind(cell);
                // Each colour swatch is forced to a 36 dp square.
                int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());
                item.colorPickerView.getLayoutParams().width = size;
                item.colorPickerView.getLayoutParams().height = size;
                item.colorPickerView.setBackgroundColor(color);
                cell.setOnClickListener(v -> listener.onColor(color));
            }
        });
    }

    /**
     * Each call opens a new sheet whose seek bars start at the stored brush values.
     */
    private void showBrushProperties() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        FragmentBottomPropertiesDialogBinding sheet = FragmentBottomPropertiesDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(sheet.getRoot());
        sheet.txtBrushSize.setText("Size");
        sheet.txtOpacity.setText("Opacity");
        sheet.sbSize.setMax(60);
        sheet.sbSize.setProgress(brushSize);
        sheet.sbOpacity.setMax(100);
        sheet.sbOpacity.setProgress(brushOpacity);
        sheet.rvColors.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Picking a colour updates both the stored field and the live brush.
        sheet.rvColors.setAdapter(colorAdapter(color -> {
            brushColor = color;
            editor.setBrushColor(color);
        }));
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // One listener serves both bars, and the source bar is told apart by identity.
                if (seekBar == sheet.sbSize) {
                    // Progress 0 becomes size 1, so the brush never has zero size, even though the
                    // bar can reach 0.
                    brushSize = Math.max(1, progress);
                    editor.setBrushSize(brushSize);
                } else {
                    brushOpacity = progress;
                    editor.setOpacity(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        sheet.sbSize.setOnSeekBarChangeListener(listener);
        sheet.sbOpacity.setOnSeekBarChangeListener(listener);
        dialog.show();
    }

    // -------------------------------------------------------------------------------------
    // Text
    // -------------------------------------------------------------------------------------

    @Override
    public void onEditText(View textItem, String text, int color) {
        // The editor calls this when an existing text item is to be changed; the same dialog
        // reopens with that item, its text and its colour.
        showTextDialog(textItem, text, color);
    }

    /**
     * Text entry with a colour row; a null item adds a new text.
     */
    private void showTextDialog(final View textItem, String text, int color) {
        // A one-element array lets the colour lambda below change the chosen colour, because a
        // lambda can only capture effectively final locals.
        final int[] chosen = {color};
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        content.setPadding(pad, pad, pad, 0);
        final EditText input = new EditText(this);
        input.setText(text);
        // White is previewed as black in the input field, but chosen[0] stays white, so the text
        // is still added in white.
        input.setTextColor(color == Color.WHITE ? Color.BLACK : color);
        content.addView(input);
        RecyclerView colors = new RecyclerView(this);
        colors.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        colors.setAdapter(colorAdapter(c -> {
            chosen[0] = c;
            input.setTextColor(c == Color.WHITE ? Color.BLACK : c);
        }));
        content.addView(colors);
        new AlertDialog.Builder(this)
                .setView(content)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String value = input.getText().toString().trim();
                    // Text that is empty after trimming is ignored, and no item is added or
                    // changed.
                    if (TextUtils.isEmpty(value)) {
                        return;
                    }
                    if (textItem == null) {
                        editor.addText(value, chosen[0]);
                    } else {
                        editor.editText(textItem, value, chosen[0]);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    // -------------------------------------------------------------------------------------
    // Emoji and stickers
    // -------------------------------------------------------------------------------------

    /** A bottom sheet with a grid of count cells; a picked cell closes it (pickerSheet). */
    private void showPickerSheet(int columns, int count, Cells cells) {
        // A new sheet is made on each call, with columns setting the grid width.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        FragmentBottomStickerEmojiDialogBinding sheet = FragmentBottomStickerEmojiDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(sheet.getRoot());
        sheet.txtClose.setOnClickListener(v -> dialog.dismiss());
        sheet.txtDone.setOnClickListener(v -> dialog.dismiss());
        sheet.rvEmoji.setLayoutManager(new GridLayoutManager(this, columns));
        sheet.rvEmoji.setAdapter(cellAdapter(count, cells));
        // Stored so that a cell click can dismiss the sheet that is currently open.
        pickerSheet = dialog;
        dialog.show();
    }

    private void showEmojiSheet() {
        showPickerSheet(6, EMOJIS.size(), new Cells() {
            @Override
            public View create(ViewGroup parent) {
                return RowEmojiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
            }

            @Override
            public void bind(View cell, int position) {
                final String emoji = EMOJIS.get(position);
                RowEmojiBinding row = RowEmojiBinding.bind(cell);
                row.txtEmoji.setText(emoji);
                row.txtEmoji.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                cell.setOnClickListener(v -> {
                    editor.addEmoji(emoji);
                    pickerSheet.dismiss();
                });
            }
        });
    }

    private void showStickerSheet() {
        // Each entry is loaded by Glide as an image source; an empty or null list shows a toast
        // and no sheet.
        final List<String> stickers = LabelsDatabase.getInstance().getStickersLabel();
        if (stickers == null || stickers.isEmpty()) {
            Toast.makeText(this, R.string.no_data_found, Toast.LENGTH_SHORT).show();
            return;
        }
        showPickerSheet(3, stickers.size(), new Cells() {
            @Override
            public View create(ViewGroup parent) {
                return RowStickerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
            }

            @Override
            public void bind(View cell, int position) {
                final String url = stickers.get(position);
                RowStickerBinding row = RowStickerBinding.bind(cell);
                // This only shows a preview in the cell; the sticker is added on click.
                Glide.with(EditImageActivity.this).load(url).into(row.imgSticker);
                cell.setOnClickListener(v -> {
                    // The sheet closes first. The sticker is then loaded again with a 512 by 512
                    // target and added when ready; if the load fails, nothing is added.
                    pickerSheet.dismiss();
                    Glide.with(EditImageActivity.this).asBitmap().load(url).into(new CustomTarget<Bitmap>(512, 512) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            editor.addImage(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
                });
            }
        });
    }

    // -------------------------------------------------------------------------------------
    // Filters
    // -------------------------------------------------------------------------------------

    private static ColorMatrix filterMatrix(int index) {
        // Builds a fresh matrix per call. Index 0 and any index above 8 return null, which means
        // no filter.
        ColorMatrix matrix = new ColorMatrix();
        switch (index) {
            case 1:
                // Saturation 0 turns the picture grey.
                matrix.setSaturation(0);
                break;
            case 2:
                matrix.setSaturation(0);
                ColorMatrix tint = new ColorMatrix();
                // After the grey step the channels are scaled. A grey value of 200 becomes red
                // 200, green 190 and blue 164.
                tint.setScale(1f, 0.95f, 0.82f, 1f);
                matrix.postConcat(tint);
                break;
            case 3:
                // Colour is partly removed, then the channels are scaled and given offsets. A red
                // of 100 after saturation becomes 0.9 × 100 + 30 = 120.
                matrix.setSaturation(0.6f);
                ColorMatrix fade = new ColorMatrix(new float[]{
                        0.9f, 0, 0, 0, 30,
                        0, 0.85f, 0, 0, 20,
                        0, 0, 0.7f, 0, 10,
                        0, 0, 0, 1, 0});
                matrix.postConcat(fade);
                break;
            case 4:
                // Adds 40 to each colour channel. For example, 100 becomes 140, and results above
                // 255 clip to 255.
                matrix.set(new float[]{1, 0, 0, 0, 40, 0, 1, 0, 0, 40, 0, 0, 1, 0, 40, 0, 0, 0, 1, 0});
                break;
            case 5:
                float c = 1.4f;
                // The offset keeps the mid value fixed: t = (1 − 1.4) × 128 = −51.2. So 128 stays
                // 128, 200 becomes 228.8 and 50 becomes 18.8.
                float t = (1 - c) * 128;
                matrix.set(new float[]{c, 0, 0, 0, t, 0, c, 0, 0, t, 0, 0, c, 0, t, 0, 0, 0, 1, 0});
                break;
            case 6:
                // Red is scaled by 0.9 and blue by 1.15, and green is left unchanged.
                matrix.setScale(0.9f, 1f, 1.15f, 1f);
                break;
            case 7:
                matrix.setScale(1.15f, 1.05f, 0.85f, 1f);
                break;
            case 8:
                // Each colour channel becomes 255 minus its value, so 30 becomes 225, while alpha
                // is kept.
                matrix.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
                break;
            default:
                return null;
        }
        return matrix;
    }

    private RecyclerView.Adapter<RecyclerView.ViewHolder> filterAdapter() {
        // One 160-pixel-wide thumbnail keeps the picture's aspect ratio and is shared by every
        // cell; for example, 1000×750 gives 160×120. Both max(1, …) calls guard against a zero
        // width and a height that rounds down to 0.
        final Bitmap thumbnail = sourceBitmap == null ? null
                : Bitmap.createScaledBitmap(sourceBitmap, 160, Math.max(1, 160 * sourceBitmap.getHeight() / Math.max(1, sourceBitmap.getWidth())), true);
        return cellAdapter(FILTER_NAMES.length, new Cells() {
            @Override
            public View create(ViewGroup parent) {
                return RowFilterViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
            }

            @Override
            public void bind(View cell, int position) {
                final int index = position;
                RowFilterViewBinding row = RowFilterViewBinding.bind(cell);
                row.txtFilterName.setText(FILTER_NAMES[position]);
                row.imgFilterView.setImageBitmap(thumbnail);
                ColorMatrix matrix = filterMatrix(position);
                // The cell previews the filter with a view colour filter on the thumbnail; the
                // picture itself changes only on click.
                row.imgFilterView.setColorFilter(matrix == null ? null : new ColorMatrixColorFilter(matrix));
                cell.setOnClickListener(v -> {
                    // Applying replaces any earlier filter, because the editor holds one matrix;
                    // choosing None passes null.
                    editor.setFilter(filterMatrix(index));
                    binding.txtCurrentTool.setText(FILTER_NAMES[index]);
                });
            }
        });
    }

    // -------------------------------------------------------------------------------------
    // New picture, save, share
    // -------------------------------------------------------------------------------------

    private void openCamera() {
        // The app's external pictures folder is used, or internal storage if that folder is
        // unavailable and null is returned.
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = getFilesDir();
        }
        cameraFile = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
        // The file is exposed through the FileProvider with the authority taken from resources,
        // and the write grant below lets the camera app write to it.
        Uri uri = FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), cameraFile);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Starting the capture fails when no app handles it, and the user is told instead.
        try {
            startActivityForResult(capture, CAMERA_REQUEST);
        } catch (Exception e) {
            Toast.makeText(this, "No camera app", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString("camera.file", cameraFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored and the current picture stays.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The camera result is accepted only if the photo file was actually written.
        if (requestCode == CAMERA_REQUEST && cameraFile != null && cameraFile.exists()) {
            loadPicture(Uri.fromFile(cameraFile));
        } else if (requestCode == GALLERY_REQUEST && data != null && data.getData() != null) {
            loadPicture(data.getData());
        }
    }

    private File saveEdited() {
        // With no loaded picture there is nothing to save, so callers get null and stop.
        if (sourceBitmap == null) {
            return null;
        }
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = getFilesDir();
        }
        // Each call writes a new file with a time-stamped name.
        File file = new File(dir, "edited_" + System.currentTimeMillis() + ".jpg");
        try {
            editor.saveAsFile(file);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure a toast is shown and null is returned, so the caller neither
            // returns nor shares anything.
            Toast.makeText(this, "Could not save the picture", Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    private void saveAndReturn() {
        File file = saveEdited();
        if (file == null) {
            return;
        }
        Intent result = new Intent();
        // The absolute path is sent back under the same "file.path" key that the input used.
        result.putExtra("file.path", file.getAbsolutePath());
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    private void share() {
        // Sharing saves a new file first, then sends it through a FileProvider uri with a read
        // grant for the receiving app.
        File file = saveEdited();
        if (file == null) {
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), file));
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, getString(R.string.app_name)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }

    /**
     * Back leaves the filter list first; leaving the editor asks before dropping edits.
     */
    @Override
    public void onBackPressed() {
        if (binding.rvFilterView.getVisibility() == View.VISIBLE) {
            binding.rvFilterView.setVisibility(View.GONE);
            binding.rvConstraintTools.setVisibility(View.VISIBLE);
            binding.txtCurrentTool.setText("");
            return;
        }
        // The question is asked on every exit. Yes closes with RESULT_CANCELED, and No keeps
        // editing, with super.onBackPressed never called.
        new AlertDialog.Builder(this)
                .setMessage("Discard the changes to this picture?")
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }
}
