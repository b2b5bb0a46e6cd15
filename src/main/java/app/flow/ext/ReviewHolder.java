package app.flow.ext;

/**
 * Stateless singleton. INSTANCE is its only member.
 */
public final class ReviewHolder {
    public static final ReviewHolder INSTANCE = new ReviewHolder();
}
