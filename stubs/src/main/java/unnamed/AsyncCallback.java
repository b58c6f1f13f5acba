// Stand-in for the protocol library that this project imports as package unnamed, which no
// registry serves: the callback that OScoreService.AsyncIface names. Nothing calls a member of it.
package unnamed;

public interface AsyncCallback<T> {
}
