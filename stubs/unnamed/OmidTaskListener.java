// Stand-in for the OMID SDK's listener handed to its publishing tasks.
package unnamed;

public interface OmidTaskListener {
}
