/*
 * Swaps Glide's default builders and options for the ImageRequestBuilder and ImageOptions
 * subclasses, so loads started from this manager stay in those types.
 */
package app.image.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestManager extends RequestManager {
    public ImageRequestManager(Glide glide, Lifecycle lifecycle,
                RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected synchronized void setRequestOptions(RequestOptions requestOptions) {
        // A plain RequestOptions is copied into a fresh ImageOptions, and an ImageOptions passes
        // through unchanged, so the inherited setter receives an ImageOptions either way.
        super.setRequestOptions(requestOptions instanceof ImageOptions
                ? requestOptions
                : new ImageOptions().applyOptions(requestOptions));
    }

    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Typed builders are created here with this manager as owner, including the Drawable
        // builder that asDrawable and load(String) use.
        return new ImageRequestBuilder<>(this.glide, this, resourceClass,
                this.context);
    }

    @Override
    public ImageRequestBuilder<Bitmap> asBitmap() {
        // A Bitmap builder with Glide's shared bitmap decode options applied.
        return (ImageRequestBuilder) super.asBitmap();
    }


    @Override
    public ImageRequestBuilder<Drawable> asDrawable() {
        return as(Drawable.class);
    }

    /**
     * Loads the string model into the Drawable builder from asDrawable().
     */
    @Override
    public ImageRequestBuilder<Drawable> load(String string) {
        return asDrawable().load(string);
    }
}
