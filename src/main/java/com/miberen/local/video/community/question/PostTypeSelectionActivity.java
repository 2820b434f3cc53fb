/*
 * Lets the user choose what kind of post to write from a two-column grid, and configures the video
 * editing SDK before any editor is opened. onCreate applies the day or night theme, binds views,
 * restores saved editor settings from private preferences, turns them into SDK UI and export
 * configurations, then fills the post type list and hands it to the adapter. A media pick that
 * returns with REQUEST_CODE_CHOOSE or REQUEST_VIDEO_CHOOSE lands in onActivityResult. From there,
 * the picked URIs go to the composing screen, or the first picked video goes to the trimmer.
 * attachBaseContext applies the app's chosen locale before the activity's resources are set up.
 */
package com.miberen.local.video.community.question;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.PostTypeAdapter;
import com.miberen.local.video.community.model.PostType;
import com.miberen.local.video.customviews.picker.MediaSelection;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.oldSdkPackage.SdkEntry;
import com.miberen.local.video.vesdk.api.SdkService;
import com.miberen.local.video.vesdk.api.manager.ChangeLanguageHelper;
import com.miberen.local.video.vesdk.api.manager.ExportConfiguration;
import com.miberen.local.video.vesdk.api.manager.UIConfiguration;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.videoeditsdk.dialog.ConfigData;
import com.miberen.local.video.videotrimmer.VideoTrimmerActivity;
import com.miberen.local.video.videotrimmer.utils.FileUtils;
import com.vecore.models.Watermark;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PostTypeSelectionActivity extends AppCompatActivity {
    private static final String TAG = PostTypeSelectionActivity.class.getSimpleName();
    /**
     * Public so other code can start a picker whose result returns here; with RESULT_OK and a
     * non-empty selection, every picked URI goes to PostComposingActivity.
     */
    public static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Picker results under this code send only the first selected URI on to the video trimmer.
     */
    private static final int REQUEST_VIDEO_CHOOSE = 25;
    /**
     * Passed to the adapter while still empty and filled afterwards by
     * prepareQuestionJobEventData, which then calls notifyDataSetChanged.
     */
    private List<PostType> postTypes = new ArrayList<>();
    private PostTypeAdapter adapter;
    private UserSharedPref userSharedPref;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Read from the launching intent's "type" extra. True selects the push-down exit animation;
     * false selects the scale/translate pair, which is skipped on notch devices.
     */
    private boolean animationForBackButton = false;
    /**
     * Set in onCreate before the SDK configuration is built, and used only when the config enables
     * the image watermark.
     */
    private String EDIT_WATERMARK_PATH = null;
    /**
     * Created lazily by initAndGetConfigData and then replaced by the object restored from
     * preferences.
     */
    private ConfigData configData;
    /**
     * Passed to the adapter and logged as the screen name on every resume.
     */
    public static final String PAGE_NAME = "write_post_selection";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Night mode value 0 selects the day theme; any other value selects the night theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            this.setTheme(R.style.AppMainTheme);
        } else {
            this.setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_post_type_selection);
        ButterKnife.bind(this);
        // Must be assigned before initEditorUIAndExportConfig runs, because the export builder
        // reads it for the watermark path.
        EDIT_WATERMARK_PATH = "asset://watermark.png";
        // Sets the language flag on ConfigData before any configuration is built from it.
        ConfigData.setLanguage(ChangeLanguageHelper.isZh(this));
        // Restoring comes first, so the SDK configuration built on the next line uses the saved
        // settings rather than fresh defaults.
        restoreConfigInstanceState();
        initEditorUIAndExportConfig();
        if(getIntent() != null) {
            // Defaults to false when the extra is absent.
            animationForBackButton = getIntent().getBooleanExtra("type",  false);
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(PostTypeSelectionActivity.this, 2));
        userSharedPref = UserSharedPref.getInstance();
        // The adapter must exist before prepareQuestionJobEventData runs, since that method calls
        // notifyDataSetChanged on it.
        adapter = new PostTypeAdapter(this, postTypes, PAGE_NAME);
        recyclerView.setAdapter(adapter);
        prepareQuestionJobEventData();
    }

    /**
     * Returns the same instance on repeated calls; only restoreConfigInstanceState swaps the field
     * for another object.
     */
    private ConfigData initAndGetConfigData() {
        if (configData == null) {
            configData = new ConfigData();
        }
        return configData;
    }

    private void initEditorUIAndExportConfig() {
        final ConfigData configInit = initAndGetConfigData();
        initEditorUIAndExportConfig(configInit);
    }

    /**
     * Builds the tiles in display order. A user for whom Util.amIReporter() is true gets breaking
     * news first, giving 8 tiles; everyone else gets the 7 fixed types. Each PostType pairs a key
     * string with a localized label and an icon.
     */
    private void prepareQuestionJobEventData() {
        userSharedPref.getMemberProfile();
        if(Util.amIReporter()) {
            final PostType breakingNews = new PostType("breakingnews", getString(R.string.post_type_breaking_news), R.drawable.breakingnews);
            postTypes.add(breakingNews);
        }
        final PostType actvity = new PostType("politicalactivity", getString(R.string.post_type_activity), R.drawable.ic_post_type_activity);
        postTypes.add(actvity);
        final PostType news = new PostType("news", getString(R.string.post_type_news), R.drawable.ic_post_type_news);
        postTypes.add(news);

        final PostType job = new PostType("job", getString(R.string.post_type_job), R.drawable.ic_post_type_job);
        postTypes.add(job);
        final PostType event = new PostType("event", getString(R.string.post_type_event), R.drawable.ic_post_type_event);
        postTypes.add(event);
        final PostType issue = new PostType("issue", getString(R.string.post_type_issue), R.drawable.ic_post_type_issue);
        postTypes.add(issue);
        final PostType impact = new PostType("impact", getString(R.string.post_type_impact), R.drawable.ic_post_type_impact);
        postTypes.add(impact);

        final PostType pollPost = new PostType("poll", getString(R.string.post_type_poll), R.drawable.ic_post_type_poll);
        postTypes.add(pollPost);

        // Needed because the list was filled after the adapter was attached.
        adapter.notifyDataSetChanged();
    }

    /**
     * Click handler for the back button, wired by the view binding class; it runs onBackPressed
     * and then sets the exit animation.
     */
    @OnClick(R.id.back_btn)
    public void backButton() {
        onBackPressed();
        if (animationForBackButton) {
            overridePendingTransition(R.anim.new_pushdown_in, R.anim.new_pushdown_out);
        } else {
            // Notch devices get no custom transition and keep the system default.
            if(!Util.isNotchDevice(this)) {
                overridePendingTransition(R.anim.activity_open_scale,R.anim.activity_close_translate);
            }
        }
    }

    /**
     * Finishes the activity and picks the exit animation from animationForBackButton: push-down
     * when true, otherwise scale/translate except on notch devices.
     */
    @Override
    public void onBackPressed() {
        finish();
        if (animationForBackButton) {
            overridePendingTransition(R.anim.new_pushdown_in, R.anim.new_pushdown_out);
        } else {
            if(!Util.isNotchDevice(this)) {
                overridePendingTransition(R.anim.activity_open_scale,R.anim.activity_close_translate);
            }
        }
        super.onBackPressed();
    }

    private void restoreConfigInstanceState() {
        final ConfigData content = initAndGetConfigData();
        // Reads the object stored under "CONFIG_DATA" in the private "demo" preferences, passing
        // the current instance as the third argument; the returned object becomes configData.
        configData = SdkService.restoreObject(getSharedPreferences("demo", Context.MODE_PRIVATE), "CONFIG_DATA", content);
    }
    /**
     * Maps each ConfigData flag onto an SDK UIConfiguration and ExportConfiguration and hands both
     * to the SDK service. Some values ignore ConfigData: filter type 3, the transition module
     * always on, a 960 maximum width/height, 30 fps, a 2-second trailer and zero import duration.
     */
    private void initEditorUIAndExportConfig(final ConfigData content) {
        final UIConfiguration.Builder builder = new UIConfiguration.Builder()
            .enableCollage(content.enableCollage)// 是否开启画中画
            .enableCover(content.enableCover)// 是否开启封面设置
            .enableGraffiti(content.enableGraffiti)// 是否开启涂鸦功能
            .enableSoundEffect(content.enableSoundEffect)// 是否开启音效
            .enableDewatermark(content.enableDewatermark)// 是否开启去水印功能
            .enableDraft(content.enableDraft)// 是否开启草稿箱
            .useCustomAlbum(content.useCustomAlbum)// 是否使用自定义的相册界面
            .enableWizard(content.enableWizard)// 是否启用功能向导
            .enableAutoRepeat(content.enableAutoRepeat)// 是否开启自动重复
            .setVoiceLayoutType(content.voiceLayoutType)// 设置搜索布局样式
            .setAlbumSupportFormat(content.albumSupportFormatType)// 设置相册支持的格式
            .setVideoProportion(content.videoProportionType)// 设置出片比例
            .setFilterType(3)// 设置基本滤镜样式
            .setMediaCountLimit(content.albumMediaCountLimit)// 设置选择媒体数的限制数
            .enableAlbumCamera(content.enableAlbumCamera);// 设置是否在相册界面中启用系统摄像头拍摄
        // 设置是否开启编辑与导出界面某个模块
        builder.setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.SOUNDTRACK, content.enableSoundTrack)
            .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.DUBBING, content.enableDubbing)
            .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.SOUND, content.enableSound)
            .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.MUSIC_MANY, content.enableMusicMany)
            .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.FILTER, content.enableFilter)
            .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.TITLING, content.enableTitling)
            .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.SPECIAL_EFFECTS, content.enableSpecialEffects)
            .setEffectUrl(ConfigData.APP_DATA)
            .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.EFFECTS, content.enableEffects)
            .setEditAndExportModuleVisibility(UIConfiguration.EditAndExportModules.CLIP_EDITING, content.enableClipEditing)
            .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.IMAGE_DURATION_CONTROL, content.enableImageDuration)//时间
            .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.EDIT, content.enableEdit)//编辑
            .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.TRIM, content.enableTrim)//裁剪
            .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.VIDEO_SPEED_CONTROL, content.enableVideoSpeed)//速度
            .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.SPLIT, content.enableSplit)//分割
            .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.COPY, content.enableCopy)//复制
            .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.PROPORTION, content.enableProportion)//比例
            .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.SORT, content.enableSort)//排序
            .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.TEXT, content.enableText)//字幕
            .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.REVERSE, content.enableReverse)//倒放
            .setClipEditingModuleVisibility(UIConfiguration.ClipEditingModules.TRANSITION, true);//转场
        // Fixed server endpoints for MV, background music and cloud music resources, independent
        // of the saved config.
        builder
            .enableMV(content.enableMV, "https://dianbook.17rd.com/api/shortvideo/getmvprop3")
            .setMusicUrl("https://dianbook.17rd.com/api/shortvideo/getbgmusic")
            .setCloudMusicUrl("https://dianbook.17rd.com/api/shortvideo/getcloudmusic");
        // Sound, resource type and AE endpoints come from ConfigData constants rather than from
        // the restored instance.
        builder.setSoundUrl(ConfigData.TYPE_URL, ConfigData.SOUND_URL);
        builder.setResouceTypeUrl(ConfigData.TYPE_URL);
        builder.setAEUrl(ConfigData.APP_DATA);
        final UIConfiguration modeUiConfig = builder
            .enableLocalMusic(content.enableLocalMusic)
            .enableTitlingAndSpecialEffectOuter(content.enableTitlingAndSpecialEffectOuter)
            .get();

        // Export settings; the text watermark uses a fixed string at size 10, white with a black
        // shadow.
        final ExportConfiguration exportConfiguration = new ExportConfiguration.Builder()
            .setSavePath(null)
            .setVideoMaxWH(960)
            .setVideoBitRate(Util.getVideoBitRate())//视频码率
            .setVideoFrameRate(30)//视频帧率
            .setTrailerPath(content.videoTrailerPath)//设置片尾路径
            .setTrailerDuration(2f)//片尾时长
            .setVideoDuration(content.exportVideoDuration)//视频时长
            .setImportVideoDuration(0f)//导入视频时长
            .setWatermarkPath(content.enableWatermark ? EDIT_WATERMARK_PATH : null)//设置水印路径
            .setWatermarkShowMode(Watermark.MODE_DEFAULT)//图片水印，显示模式
            .enableTextWatermark(content.enableTextWatermark)//是否使用文字水印
            .setTextWatermarkContent("Local Star")//文字水印的内容
            .setTextWatermarkSize(10)//文字水印的大小
            .setTextWatermarkColor(Color.WHITE)//文字水印的颜色
            .setTextWatermarkShadowColor(Color.BLACK)//文字水印的阴影颜色
            .setWatermarkPosition(content.watermarkShowRectF)//水印显示位置

            .get();
        // When the SDK service is not available, both configurations are built and then dropped
        // without being applied.
        final SdkService sdkService = SdkEntry.getSdkService();
        if (null != sdkService) {
            sdkService.initConfiguration(exportConfiguration, modeUiConfig);
        }
    }

    /**
     * Opens the composer with all picked URIs under "photo.post.object". The cast requires the
     * list to actually be an ArrayList, otherwise a ClassCastException is thrown.
     */
    private void startQuestionPostingActivity(List<Uri> list) {
        final Intent intent = new Intent(PostTypeSelectionActivity.this, PostComposingActivity.class);
        intent.putParcelableArrayListExtra("photo.post.object", (ArrayList<Uri>) list);
        startActivity(intent);
        if(!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        }
    }

    /**
     * The trimmer receives a filesystem path resolved from the content URI by FileUtils, under the
     * "video.file" extra.
     */
    private void startTrimActivity(final Uri uri) {
        final Intent intent = new Intent(this, VideoTrimmerActivity.class);
        intent.putExtra("video.file", FileUtils.getPath(this, uri));
        startActivity(intent);
        if(!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("PostTypeSelectionAct","req code : " + requestCode + " $$ resultcode" + resultCode + " $$ " + data);
        // Both branches require RESULT_OK, non-null data and a non-empty selection; cancelled or
        // empty picks do nothing.
        if(requestCode == REQUEST_VIDEO_CHOOSE && resultCode == RESULT_OK) {
            if(data != null) {
                final List<Uri> mSelected = MediaSelection.obtainResult(data);
                if(!CollectionUtils.isEmpty(mSelected)) {
                    startTrimActivity(mSelected.get(0));
                }
            }
        } else if(requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            if(data != null) {
                final List<Uri> mSelected = MediaSelection.obtainResult(data);
                if(!CollectionUtils.isEmpty(mSelected)) {
                    startQuestionPostingActivity(mSelected);
                }
            }
        }
    }

    /**
     * Runs on every return to this screen, so coming back from the composer logs another view.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }

    /**
     * Builds a Locale from the app's localization string and makes it the JVM default. It then
     * sets it on the application resources' configuration and applies that as this activity's
     * override before calling super.attachBaseContext, so resources load in the chosen language.
     */
    @Override
    protected void attachBaseContext(Context base) {
        String language = Util.getLocalizationString();
        final Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = AppContext.getInstance().getResources().getConfiguration();
        configuration.setLocale(locale);
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(base);
    }
}
