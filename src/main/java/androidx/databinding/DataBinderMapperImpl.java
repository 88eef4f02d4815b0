package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it merges the app's mapper, which brings in the
 * base adapters mapper and the com.melretia.ircamera mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new apps.maxerience.clicktowin.DataBinderMapperImpl());
  }
}
