package app.image.request;

import android.content.Context;

import h.b.a.g_2;
import h.b.a.i_2;
import h.b.a.j_2;
import h.b.a.o.m_2;
import h.b.a.o.n_2;
import h.b.a.o.u.k_2;
import h.b.a.o.w.c.l_2;
import h.b.a.s.e_2;

/**
 * Each override casts the inherited result to ImageRequestBuilder so chained calls keep this type
 * and its TranscodeType. A different return type from the parent would surface as a
 * ClassCastException.
 */
public class ImageRequestBuilder<TranscodeType> extends i_2<TranscodeType> implements Cloneable {
    public ImageRequestBuilder(h.b.a.c glide, j_2 requestManager,
                                 Class<TranscodeType> transcodeClass, Context context) {
            super(glide, requestManager, transcodeClass, context);
            }

    /**
     * Both model setters go through H rather than the inherited F and G. A String model and an
     * Object model take the same path.
     */
    @Override
    public i_2 F(Object model) {
        return (ImageRequestBuilder) H(model);
    }

    @Override
    public i_2 G(String model) {
        return (ImageRequestBuilder) H(model);
    }

    @Override
    public i_2 J(float value) {
        return (ImageRequestBuilder) super.J(value);
    }

    /**
     * Delegates to the inherited z_3, not the inherited a(), so a() and z_3() behave the same on
     * this builder.
     */
    @Override
    public h.b.a.s.a a(h.b.a.s.a options) {
        return (ImageRequestBuilder) super.z_3(options);
    }

    @Override
    public h.b.a.s.a d(Class resourceClass) {
        return (ImageRequestBuilder) super.d(resourceClass);
    }

    @Override
    public h.b.a.s.a e(k_2 strategy) {
        return (ImageRequestBuilder) super.e(strategy);
    }

    @Override
    public h.b.a.s.a f(l_2 strategy) {
        return (ImageRequestBuilder) super.f(strategy);
    }

    /**
     * Only sets H and returns this object. The inherited h() is not called.
     */
    @Override
    public h.b.a.s.a h() {
        this.H = true;
        return this;
    }

    @Override
    public h.b.a.s.a i() {
        return (ImageRequestBuilder) super.i();
    }

    @Override
    public h.b.a.s.a j() {
        return (ImageRequestBuilder) super.j();
    }

    @Override
    public h.b.a.s.a k() {
        return (ImageRequestBuilder) super.k();
    }

    @Override
    public h.b.a.s.a m(int width, int height) {
        return (ImageRequestBuilder) super.m(width, height);
    }

    @Override
    public h.b.a.s.a n(int value) {
        return (ImageRequestBuilder) super.n(value);
    }

    @Override
    public h.b.a.s.a o(g_2 priority) {
        return (ImageRequestBuilder) super.o(priority);
    }

    @Override
    public h.b.a.s.a r(n_2 option, Object value) {
        return (ImageRequestBuilder) super.r(option, value);
    }

    @Override
    public h.b.a.s.a s(m_2 value) {
        return (ImageRequestBuilder) super.s(value);
    }

    @Override
    public h.b.a.s.a t(float value) {
        return (ImageRequestBuilder) super.t(value);
    }

    @Override
    public h.b.a.s.a u(boolean value) {
        return (ImageRequestBuilder) super.u(value);
    }

    @Override
    public h.b.a.s.a x(boolean value) {
        return (ImageRequestBuilder) super.x(value);
    }

    @Override
    public i_2 y(e_2 listener) {
        return (ImageRequestBuilder) super.y(listener);
    }

    @Override
    public i_2 z_3(h.b.a.s.a options) {
        return (ImageRequestBuilder) super.z_3(options);
    }

    /**
     * Narrows the return type so copies keep builder methods without a cast at the call site.
     */
    @Override
    public ImageRequestBuilder<TranscodeType> c_4() {
        return (ImageRequestBuilder) super.c_4();
    }

    /**
     * Returns the c_4() copy, so clone never throws CloneNotSupportedException.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return c_4();
    }
}
