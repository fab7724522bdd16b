// Stand-in for the ad SDK's fetched content: the texts kept within the char limit, the total length of all
// text seen, and (after finish) the kept texts joined; equal when the joined texts are.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FetchedContent {
    public final int charLimit;
    private final List<String> texts = new ArrayList<>();
    private int keptLength;
    public int totalLength;
    public String text = "";

    public FetchedContent(int wordLimit, int sentenceLimit, int hashLimit, int viewLimit, int depthLimit, int charLimit, int linkLimit, int timeLimit) {
        this.charLimit = charLimit;
    }

    /** Counts the text's length; keeps the text if it fits the char limit, and says whether it did. */
    public boolean add(String text) {
        totalLength += text.length();
        if (keptLength + text.length() > charLimit) {
            return false;
        }
        keptLength += text.length();
        texts.add(text);
        return true;
    }

    public void finish() {
        text = String.join(" ", texts);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FetchedContent && ((FetchedContent) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
