// Stand-in for the database client's parsed URL: repo info and path.
package unnamed;

public class ParsedUrl {

    /** Repo info: the database's base URL. */
    public final String repoInfo;
    public final Path path;

    public ParsedUrl(String repoInfo, Path path) {
        this.repoInfo = repoInfo;
        this.path = path;
    }
}
