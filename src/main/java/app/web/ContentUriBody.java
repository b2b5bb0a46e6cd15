package app.web;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * OkHttp [RequestBody] that streams the content of a [Uri]. The media type
 * comes from the ContentResolver for `content` URIs and from the file
 * extension for `file` URIs.
 */
public final class ContentUriBody extends RequestBody {
    public final Context context;
    public final Uri uri;

    public ContentUriBody(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.context = context;
        this.uri = uri;
    }

    @Override
    public MediaType contentType() {
        String type = null;
        String scheme = uri.getScheme();
        if (scheme != null) {
            if (scheme.equals("content")) {
                type = context.getContentResolver().getType(uri);
            } else if (scheme.equals("file")) {
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                Intrinsics.checkNotNullExpressionValue(extension, "getFileExtensionFromUrl(uri.toString())");
                // Locale.US keeps lowercasing independent of the device locale, so an extension
                // like "JPG" becomes "jpg" even under Turkish rules for i.
                Locale locale = Locale.US;
                Intrinsics.checkNotNullExpressionValue(locale, "US");
                type = mime.getMimeTypeFromExtension(extension.toLowerCase(locale));
            }
        }
        // An unknown scheme or unrecognised type sends no Content-Type rather than a guessed one.
        if (type == null) {
            return null;
        }
        return MediaType.Companion.get(type);
    }

    @Override
    public long contentLength() throws IOException {
        // -1: length unknown
        return -1L;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // The stream is opened through the ContentResolver for every scheme; a null result fails
        // the check below with a NullPointerException.
        InputStream stream = this.context.getContentResolver().openInputStream(this.uri);
        Intrinsics.checkNotNull(stream);
        Intrinsics.checkNotNullExpressionValue(stream, "context.contentResolver.openInputStream(uri)!!");
        // Copies to end of stream and closes it; OkHttp may call writeTo again on a retry, which
        // reopens the URI.
        try (Source source = Okio.source(stream)) {
            sink.writeAll(source);
        }
    }
}
