package androidx.databinding.library.baseAdapters;

/**
 * The base adapters library's variable ids, which the AAR does not ship (the app build writes
 * them); the bindings read only _all.
 */
public class BR {
  public static final int _all = 0;
}
