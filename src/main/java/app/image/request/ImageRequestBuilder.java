/*
 * Wraps Glide's request builder so that each chained call, from load through apply and clone,
 * returns ImageRequestBuilder and callers do not have to cast back. ImageRequestManager creates
 * these builders in as() and passes itself as the owning manager. Each override delegates to the
 * inherited method and casts the result. The model, listeners and options live in inherited
 * fields, so the overrides add no state of their own.
 */
package app.image.request;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * The transcode class sets what the request finally produces, such as Drawable or Bitmap, and
     * fixes TranscodeType.
     */
    public ImageRequestBuilder(Glide glide, RequestManager requestManager,
                                 Class<TranscodeType> transcodeClass, Context context) {
            super(glide, requestManager, transcodeClass, context);
            }

    /**
     * Both model setters end in the same inherited model setter. A String model and an Object
     * model take the same path.
     */
    @Override
    public ImageRequestBuilder<TranscodeType> load(Object model) {
        return (ImageRequestBuilder) super.load(model);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(String model) {
        return (ImageRequestBuilder) super.load(model);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> thumbnail(float value) {
        // Requests a thumbnail at a fraction of the full size; 0.25 on an 800-pixel target loads a
        // 200-pixel preview first.
        return (ImageRequestBuilder) super.thumbnail(value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return (ImageRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (ImageRequestBuilder) super.downsample(strategy);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> lock() {
        // Freezes the builder's options so that later changes fail instead of quietly altering a
        // shared builder.
        return (ImageRequestBuilder) super.lock();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (ImageRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> optionalCenterInside() {
        return (ImageRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> optionalFitCenter() {
        return (ImageRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> override(int width, int height) {
        return (ImageRequestBuilder) super.override(width, height);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> placeholder(int value) {
        return (ImageRequestBuilder) super.placeholder(value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> priority(Priority priority) {
        return (ImageRequestBuilder) super.priority(priority);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> set(Option option, Object value) {
        // Sets one typed option; because the raw Option type accepts any Object here, the value
        // must match what that Option expects.
        return (ImageRequestBuilder) super.set(option, value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> signature(Key value) {
        return (ImageRequestBuilder) super.signature(value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> sizeMultiplier(float value) {
        return (ImageRequestBuilder) super.sizeMultiplier(value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean value) {
        return (ImageRequestBuilder) super.skipMemoryCache(value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> useAnimationPool(boolean value) {
        return (ImageRequestBuilder) super.useAnimationPool(value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
        // Adds to the listeners already present instead of replacing them.
        return (ImageRequestBuilder) super.addListener(listener);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        // Merges the given options into the builder's own; for the same setting, the later value
        // wins.
        return (ImageRequestBuilder) super.apply(options);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        // Copies the builder so one base can be reused for several loads; the copy is an
        // ImageRequestBuilder because clone keeps the runtime class.
        return (ImageRequestBuilder) super.clone();
    }
}
