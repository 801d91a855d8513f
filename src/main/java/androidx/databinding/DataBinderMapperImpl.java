package androidx.databinding;

/**
 * The root mapper DataBindingUtil creates by this exact name; it merges the app's mapper, which
 * in turn brings the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only the app's mapper is added here; the library mappers reach the root through its
    // collectDependencies.
    addMapper(new velsadex.apps.hr.DataBinderMapperImpl());
  }
}
