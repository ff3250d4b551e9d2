// Stand-in for the Fragmentation library (me.yokeyword.fragmentation, not served): the type of a
// fragment that a host activity loads as one of several root fragments and switches between
// (see the app's CustomNormalBaseActivity). Implementors are androidx Fragments.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
}
