/*
 * Wraps Glide request options so that every chained setter returns ImageOptions instead of the
 * base type. Each override calls the inherited setter and casts its result. The cast works because
 * that result is this object or a copy of it, and a copy made by clone keeps the runtime class.
 * ImageRequestManager relies on applyOptions to turn any other options object into an ImageOptions
 * before storing it.
 */
package app.image.request;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class ImageOptions extends RequestOptions implements Cloneable {
    @Override
    public ImageOptions apply(BaseRequestOptions<?> options) {
        return (ImageOptions) super.apply(options);
    }

    @Override
    public ImageOptions autoClone() {
        // After autoClone, later setters return copies, which the casts in this class still accept
        // because clone keeps the runtime class.
        return (ImageOptions) super.autoClone();
    }

    @Override
    public ImageOptions clone() {
        return (ImageOptions) super.clone();
    }

    @Override
    public ImageOptions decode(Class<?> resourceClass) {
        return (ImageOptions) super.decode(resourceClass);
    }

    @Override
    public ImageOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public ImageOptions downsample(DownsampleStrategy strategy) {
        return (ImageOptions) super.downsample(strategy);
    }

    @Override
    public ImageOptions lock() {
        // Locked options reject later direct changes; if autoClone is also on, changes produce
        // modified copies instead.
        return (ImageOptions) super.lock();
    }

    @Override
    public ImageOptions optionalCenterCrop() {
        return (ImageOptions) super.optionalCenterCrop();
    }

    @Override
    public ImageOptions optionalCenterInside() {
        return (ImageOptions) super.optionalCenterInside();
    }

    @Override
    public ImageOptions optionalFitCenter() {
        return (ImageOptions) super.optionalFitCenter();
    }

    @Override
    public ImageOptions override(int width, int height) {
        // Fixes the target size in pixels, for example 200 by 100, instead of taking it from the
        // view.
        return (ImageOptions) super.override(width, height);
    }

    @Override
    public ImageOptions placeholder(int value) {
        return (ImageOptions) super.placeholder(value);
    }

    @Override
    public ImageOptions priority(Priority priority) {
        return (ImageOptions) super.priority(priority);
    }

    @Override
    public ImageOptions set(Option option, Object value) {
        return (ImageOptions) super.set(option, value);
    }

    @Override
    public ImageOptions signature(Key value) {
        return (ImageOptions) super.signature(value);
    }

    @Override
    public ImageOptions sizeMultiplier(float value) {
        // Scales the loaded size, so a value of 0.5 with a 400-pixel target loads about 200
        // pixels.
        return (ImageOptions) super.sizeMultiplier(value);
    }

    @Override
    public ImageOptions skipMemoryCache(boolean value) {
        return (ImageOptions) super.skipMemoryCache(value);
    }

    @Override
    public ImageOptions useAnimationPool(boolean value) {
        return (ImageOptions) super.useAnimationPool(value);
    }

    /**
     * Like apply(), this returns ImageOptions. ImageRequestManager uses it to copy foreign
     * options into a new ImageOptions.
     */
    public ImageOptions applyOptions(BaseRequestOptions<?> baseRequestOptions) {
        return (ImageOptions) super.apply(baseRequestOptions);
    }
}
