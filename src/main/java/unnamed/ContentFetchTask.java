/*
 * Runnable that scans a view with a ContentFetcher and queues what it collects. run builds a
 * FetchedContent from the fetcher's limits, skips views tagged with the fetcher's excluded tag,
 * then scans and finishes the content before adding it to the fetcher's queue. Any exception is
 * logged and reported instead of propagating.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.ads.internal.zzs;

public final class ContentFetchTask implements Runnable {
    public final View hostView;
    public final ContentFetcher fetchTask;

    public ContentFetchTask(ContentFetcher contentFetcher, View view) {
        this.fetchTask = contentFetcher;
        this.hostView = view;
    }

    @Override
    public final void run() {
        try {
            FetchedContent content = new FetchedContent(fetchTask.wordLimit, fetchTask.sentenceLimit, fetchTask.hashLimit, fetchTask.viewLimit, fetchTask.depthLimit, fetchTask.charLimit, fetchTask.linkLimit, fetchTask.timeLimit);
            Context context = zzs.zzf().getContext();
            if (context != null && !TextUtils.isEmpty(fetchTask.excludedTag)) {
                // The tag id is looked up by the name in the CONTENT_TAG_ID_NAME flag among this
                // app's resources; a view carrying the excluded tag is not scanned.
                String tag = (String) hostView.getTag(context.getResources().getIdentifier(AdsClientConfig.instance.flags.get(AdFlags.CONTENT_TAG_ID_NAME), "id", context.getPackageName()));
                if (tag != null && tag.equals(fetchTask.excludedTag)) {
                    return;
                }
            }
            ViewScanResult result = fetchTask.scanView(hostView, content);
            content.finish();
            // Content is dropped when the scan found neither views nor text, or when it found no
            // text and the finished content has zero total length.
            if (result.viewCount != 0 || result.textCount != 0) {
                if (result.textCount != 0 || content.totalLength != 0) {
                    // Content without text is queued only if an equal item is not already waiting.
                    // The check holds the queue lock, but the add below runs after that lock is
                    // released.
                    if (result.textCount == 0) {
                        FetchedContentQueue queue = fetchTask.queue;
                        // skip content that is already waiting in the queue
                        synchronized (queue.lock) {
                            if (queue.items.contains(content)) {
                                return;
                            }
                        }
                    }
                    fetchTask.queue.add(content);
                }
            }
        } catch (Exception e) {
            AdLog.logErrorThrowable("Exception in fetchContentOnUIThread", e);
            AdsRuntime runtime = zzs.zzg();
            ErrorReporter.forContext(runtime.context, runtime.versionInfo).report(e, "ContentFetchTask.fetchContent");
        }
    }


}
