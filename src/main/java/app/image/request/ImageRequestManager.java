package app.image.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import h.b.a.i_2;
import h.b.a.j_2;
import h.b.a.p.l_2;
import h.b.a.p.q_2;
import h.b.a.s.f_2;

public class ImageRequestManager extends j_2 {
    public ImageRequestManager(h.b.a.c application_glide, l_2 lifecycle,
                q_2 manager, Context context) {
        super(application_glide, lifecycle, manager, context);
    }

    /**
     * The parent always receives an ImageOptions. Other option objects are copied into a fresh
     * ImageOptions first.
     */
    @Override
    public void p(f_2 requestOptions) {
        super.p(requestOptions instanceof ImageOptions
                ? (ImageOptions) requestOptions
                : new ImageOptions().applyOptions(requestOptions));
    }

    /**
     * Every request starts from ImageRequestBuilder, which keeps the typed overrides for all
     * chained calls.
     */
    @Override
    public i_2 i(Class resourceClass) {
        return new ImageRequestBuilder<>(this.a_4, this, resourceClass,
                this.b);
    }

    @Override
    public i_2 j() {
        // A Bitmap builder with the shared j_2.y options applied.
        return (ImageRequestBuilder) i(Bitmap.class).z_3(j_2.y);
    }


    @Override
    public i_2 k() {
        return (ImageRequestBuilder) i(Drawable.class);
    }

    /**
     * Loads the string model into the Drawable builder from k().
     */
    @Override
    public i_2 m(String string) {
        return (ImageRequestBuilder) k().G(string);
    }
}
