// Stand-in for the ad SDK's view scan result: views visited and texts kept.
package unnamed;

public final class ViewScanResult {
    public int viewCount;
    public int textCount;
}
