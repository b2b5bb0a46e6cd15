package app.image.request;

import h.b.a.g_2;
import h.b.a.o.m_2;
import h.b.a.o.n_2;
import h.b.a.o.u.k_2;
import h.b.a.o.w.c.l_2;
import h.b.a.s.f_2;

/**
 * Every override casts the inherited result back to ImageOptions so chained calls keep this type.
 * The cast throws ClassCastException if the inherited call ever returns another type.
 */
public final class ImageOptions extends f_2 implements Cloneable {
    @Override
    public h.b.a.s.a a(h.b.a.s.a options) {
        return (ImageOptions) super.a(options);
    }

    @Override
    public h.b.a.s.a b() {
        return (ImageOptions) super.b();
    }

    @Override
    public h.b.a.s.a c_4() {
        return (ImageOptions) super.c_4();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Returns the copy made by c_4() instead of calling Object.clone, so no
        // CloneNotSupportedException is thrown here.
        return (ImageOptions) super.c_4();
    }

    @Override
    public h.b.a.s.a d(Class resourceClass) {
        return (ImageOptions) super.d(resourceClass);
    }

    @Override
    public h.b.a.s.a e(k_2 strategy) {
        return (ImageOptions) super.e(strategy);
    }

    @Override
    public h.b.a.s.a f(l_2 strategy) {
        return (ImageOptions) super.f(strategy);
    }

    /**
     * Sets H and returns this object without calling the inherited h().
     */
    @Override
    public h.b.a.s.a h() {
        this.H = true;
        return this;
    }

    @Override
    public h.b.a.s.a i() {
        return (ImageOptions) super.i();
    }

    @Override
    public h.b.a.s.a j() {
        return (ImageOptions) super.j();
    }

    @Override
    public h.b.a.s.a k() {
        return (ImageOptions) super.k();
    }

    @Override
    public h.b.a.s.a m(int width, int height) {
        return (ImageOptions) super.m(width, height);
    }

    @Override
    public h.b.a.s.a n(int value) {
        return (ImageOptions) super.n(value);
    }

    @Override
    public h.b.a.s.a o(g_2 priority) {
        return (ImageOptions) super.o(priority);
    }

    @Override
    public h.b.a.s.a r(n_2 option, Object value) {
        return (ImageOptions) super.r(option, value);
    }

    @Override
    public h.b.a.s.a s(m_2 value) {
        return (ImageOptions) super.s(value);
    }

    @Override
    public h.b.a.s.a t(float value) {
        return (ImageOptions) super.t(value);
    }

    @Override
    public h.b.a.s.a u(boolean value) {
        return (ImageOptions) super.u(value);
    }

    @Override
    public h.b.a.s.a x(boolean value) {
        return (ImageOptions) super.x(value);
    }

    /**
     * Unlike a(), this returns ImageOptions directly. ImageRequestManager uses it to copy foreign
     * options into a new ImageOptions.
     */
    public ImageOptions applyOptions(h.b.a.s.a<?> baseRequestOptions) {
        return (ImageOptions) super.a(baseRequestOptions);
    }
}
