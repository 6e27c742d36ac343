// Stand-in for RichLinkPreview (io.github.ponnamkarthik.richlinkpreview), which no registry serves:
// receives the outcome of RichPreview.getPreview on the main thread.
package io.github.ponnamkarthik.richlinkpreview;

public interface ResponseListener {
    void onData(MetaData metaData);

    void onError(Exception e);
}
