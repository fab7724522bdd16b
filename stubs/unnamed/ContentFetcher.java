// Stand-in for the ad SDK's content fetcher: its limits, the excluded tag, the queue, and the view scan.
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ContentFetcher {
    public final int wordLimit;
    public final int sentenceLimit;
    public final int hashLimit;
    public final int viewLimit;
    public final int depthLimit;
    public final int charLimit;
    public final int linkLimit;
    public final int timeLimit;
    public final String excludedTag;
    public final FetchedContentQueue queue;

    public ContentFetcher(int wordLimit, int sentenceLimit, int hashLimit, int viewLimit, int depthLimit, int charLimit, int linkLimit, int timeLimit,
            String excludedTag, FetchedContentQueue queue) {
        this.wordLimit = wordLimit;
        this.sentenceLimit = sentenceLimit;
        this.hashLimit = hashLimit;
        this.viewLimit = viewLimit;
        this.depthLimit = depthLimit;
        this.charLimit = charLimit;
        this.linkLimit = linkLimit;
        this.timeLimit = timeLimit;
        this.excludedTag = excludedTag;
        this.queue = queue;
    }

    /** Walks the tree up to the view and depth limits, counting views and handing TextView text to the content. */
    public ViewScanResult scanView(View view, FetchedContent content) {
        ViewScanResult result = new ViewScanResult();
        scan(view, content, 0, result);
        return result;
    }

    private void scan(View view, FetchedContent content, int depth, ViewScanResult result) {
        if (depth > depthLimit || result.viewCount >= viewLimit) {
            return;
        }
        result.viewCount++;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (!TextUtils.isEmpty(text) && content.add(text.toString())) {
                result.textCount++;
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scan(group.getChildAt(i), content, depth + 1, result);
            }
        }
    }
}
