package app.core;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Glide image loader wrapper.
 */
public final class ImageLoader {

    /**
     * Load and set an image on an ImageView from a url.
     *
     * @param context       Context used for loading the image.
     * @param imageUrl      URL of the image to load.
     * @param defaultDrawer Drawable resource id of the default image.
     * @param imageView     View to load the image onto.
     */
    public void loadImage(final Context context, final String imageUrl, final int defaultDrawer, final ImageView imageView) {
        // Glide's memory category is global, so each call raises it for every later load, not just
        // this one.
        setHighPriority(context);
        // Glide.with ties the request to the context's lifecycle, so it is paused or cleared along
        // with it.
        Glide.with(context)
                .load(imageUrl)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(defaultDrawer)
                .error(defaultDrawer)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Load and set an image on a CircleImageView from a url.
     *
     * @param context       Context used for loading the image.
     * @param imageUrl      URL of the image to load.
     * @param defaultDrawer Drawable resource id of the default image.
     * @param circleImage   View to load the image onto.
     */
    public void loadCircleImage(final Context context, final String imageUrl, final int defaultDrawer, final CircleImageView circleImage) {
        setHighPriority(context);
        Glide.with(context)
                .load(imageUrl)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(defaultDrawer)
                .error(defaultDrawer)
                .dontAnimate()
                .into(circleImage);
    }

    /**
     * Load and set an image on a CircleImageView from a url.
     *
     * @param context            Context used for loading the image.
     * @param imageUrl           URL of the image to load.
     * @param defaultDrawer      Drawable resource id of the default image.
     * @param defaultCircleImage View to load the image onto.
     */
    public void loadCircleImageDefault(final Context context, final String imageUrl, final int defaultDrawer, final CircleImageView defaultCircleImage) {
        // Builds the same request as loadCircleImage; only the target parameter name differs.
        setHighPriority(context);
        Glide.with(context)
                .load(imageUrl)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(defaultDrawer)
                .error(defaultDrawer)
                .dontAnimate()
                .into(defaultCircleImage);
    }

    /**
     * Sets Glide's memory category to high.
     *
     * @param context Context used to get the Glide instance.
     */
    public final void setHighPriority(final Context context) {
        // HIGH enlarges Glide's memory cache and bitmap pool limits until another category is set.
        Glide.get(context)
                .setMemoryCategory(MemoryCategory.HIGH);
    }
}
