// Stand-in for RichLinkPreview (io.github.ponnamkarthik.richlinkpreview), which no registry serves.
// Fetches the page with jsoup off the main thread, reads its title, description and og: tags into
// MetaData, and reports the result (or the failure) to the listener on the main thread.
package io.github.ponnamkarthik.richlinkpreview;

import android.os.Handler;
import android.os.Looper;
import java.net.URI;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class RichPreview {
    private static final ExecutorService FETCHER = Executors.newCachedThreadPool();
    private static final int TIMEOUT_MILLIS = 30_000;

    private final ResponseListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RichPreview(ResponseListener listener) {
        this.listener = listener;
    }

    public void getPreview(String url) {
        FETCHER.execute(() -> {
            try {
                MetaData metaData = parse(url, Jsoup.connect(url).timeout(TIMEOUT_MILLIS).get());
                mainHandler.post(() -> listener.onData(metaData));
            } catch (Exception e) {
                mainHandler.post(() -> listener.onError(e));
            }
        });
    }

    private static MetaData parse(String url, Document doc) {
        MetaData metaData = new MetaData();
        metaData.setTitle(first(doc.select("meta[property=og:title]").attr("content"), doc.title()));
        metaData.setDescription(first(doc.select("meta[name=description]").attr("content"),
                doc.select("meta[property=og:description]").attr("content")));
        metaData.setMediatype(doc.select("meta[property=og:type]").attr("content"));
        String icon = first(doc.select("link[rel=apple-touch-icon]").attr("href"), doc.select("link[rel=icon]").attr("href"));
        metaData.setFavicon(resolve(url, icon));
        metaData.setImageurl(resolve(url, first(doc.select("meta[property=og:image]").attr("content"), icon)));
        metaData.setSitename(doc.select("meta[property=og:site_name]").attr("content"));
        metaData.setUrl(first(doc.select("meta[property=og:url]").attr("content"), URI.create(url).getHost()));
        return metaData;
    }

    private static String first(String value, String fallback) {
        return value.isEmpty() ? fallback : value;
    }

    private static String resolve(String base, String link) {
        return link.isEmpty() ? "" : URI.create(base).resolve(link).toString();
    }
}
