/*
 * Lists zodiac signs, each with an icon, name, date range and HTML description, and tints the name
 * with a color taken from the sign's icon. Each bind starts the icon load and sets a color at
 * once, either from a cache keyed by image URL or from a day/night default. When the load
 * finishes, a Palette run picks the vibrant swatch, stores it in the cache and recolors the name.
 * Because the palette result arrives later, each holder remembers which sign it is bound to, so a
 * late result does not recolor a row that has since shown another sign.
 */
package com.miberen.local.video.horoscope;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.miberen.local.video.R;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.ArticlePageViews;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.HashMap;
import java.util.Map;

public class ZodiacSignAdapter extends RecyclerView.Adapter<ZodiacSignAdapter.ZodiacViewHolder>{

    private ZodiacSign[] signList;
    private Context context;
    private View view;
    private static final String TAG = "ZodiacSignAdapter";
    /**
     * Shared by every holder and filled only from vibrant swatches. A URL whose icon has no
     * vibrant swatch never gets an entry, so its palette is generated again on each bind.
     */
    public Map<String, Integer> colors = new HashMap<>();


    public ZodiacSignAdapter(final ZodiacSign[] signs, final Context ctx){
        this.signList = signs;
        this.context = ctx;
    }

    @Override
    public int getItemCount() {
        // signList must be non-null. The array is shown as given, in order, with no filtering.
        return signList.length;
    }

    @Override
    public void onBindViewHolder(final ZodiacViewHolder holder, final int position) {
        holder.setData(signList[position], position);
    }

    @Override
    public ZodiacViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.zodiac_sign_item, parent, false);
        return new ZodiacViewHolder(view);
    }


    public class ZodiacViewHolder extends RecyclerView.ViewHolder{

        private final ImageLoader loader;
        /**
         * Compared by reference in the palette callback. If a recycled holder has been rebound to
         * another sign, the pending result skips the text color, but the color is still cached for
         * its URL.
         */
        private ZodiacSign boundSign;

        public ZodiacViewHolder(final View itemView)  {
            super(itemView);
            loader = ImageLoader.getInstance();
        }

        /**
         * The image load and the immediate color both read the cache. For example, once "a.png"
         * has a vibrant color cached, a rebind of that sign sets the color right away, and the
         * load callback sets it again without running Palette.
         */
        public void setData(final ZodiacSign data, final int position){
            boundSign = data;
            loader.displayImage(data.getImageUrl(), (ImageView) itemView.findViewById(R.id.iv_z_sign_icon),
                    Utils.getDisplayImageOptionsArticle(), new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(final String imageUri, final View view) {

                        }

                        @Override
                        public void onLoadingFailed(final String imageUri, final View view, final FailReason failReason) {

                        }
                        @Override
                        public void onLoadingComplete(final String imageUri, final View view,final Bitmap loadedImage) {
                            // reuse a cached color for this image, otherwise derive it from the vibrant swatch
                            if(colors.containsKey(data.getImageUrl()))
                                ((TextView) itemView.findViewById(R.id.tv_z_sign_name)).setTextColor(colors.get(data.getImageUrl()));

                            else{
                                 Palette.from(loadedImage).generate(new Palette.PaletteAsyncListener() {
                            @Override
                            public void onGenerated(final Palette palette) {
                                // When the icon has no vibrant swatch, the name falls back to
                                // black in day mode or l6 in night mode, the same defaults used
                                // when nothing is cached.
                                final Palette.Swatch swatch = palette.getVibrantSwatch();
                                if(swatch!=null) {
                                    final int borderRgbColor = swatch.getRgb();
                                    colors.put(data.getImageUrl(), borderRgbColor);
                                    if (boundSign == data)
                                        ((TextView) itemView.findViewById(R.id.tv_z_sign_name)).setTextColor(borderRgbColor);
                                }
                                else if (boundSign == data){
                                    if (CountrySharedPreference.getInstance().getNightMode() == 0)
                                        ((TextView) itemView.findViewById(R.id.tv_z_sign_name))
                                                .setTextColor(itemView.getResources().getColor(R.color.black));
                                    else
                                        ((TextView) itemView.findViewById(R.id.tv_z_sign_name))
                                                .setTextColor(itemView.getResources().getColor(R.color.l6));
                                }
                            }
                        });

                            }

                        }
                        @Override
                        public void onLoadingCancelled(final String imageUri, final View view) {
                        }
                    });

            // This color is set synchronously in both branches, so the name never keeps the color
            // of the row this recycled holder showed before.
            if(colors.containsKey(data.getImageUrl()))
                ((TextView) itemView.findViewById(R.id.tv_z_sign_name)).setTextColor(colors.get(data.getImageUrl()));
            else{
                if (CountrySharedPreference.getInstance().getNightMode() == 0)
                ((TextView) itemView.findViewById(R.id.tv_z_sign_name))
                        .setTextColor(itemView.getResources().getColor(R.color.black));
                else
                    ((TextView) itemView.findViewById(R.id.tv_z_sign_name))
                            .setTextColor(itemView.getResources().getColor(R.color.l6));
            }

            TypefaceUtils.adjustFontViews(new TextView[]{(TextView)itemView.findViewById(R.id.tv_z_sign_name)}, null);

            // The description view's styling is chosen by the language id, passed as a string.
            final String lang = String.valueOf(CountrySharedPreference.getInstance().getLanguageId());
            ArticlePageViews.setDescritionView((TextView)itemView.findViewById(R.id.tv_z_sign_desc), lang);

            ((TextView)itemView.findViewById(R.id.tv_z_sign_name)).setText(data.getSign());
            ((TextView)itemView.findViewById(R.id.tv_z_sign_date)).setText(data.getDaterange());
            ((TextView)itemView.findViewById(R.id.tv_z_sign_desc)).setText(Html.fromHtml(data.getDescription()));
        }

    }
}
