package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates; the app module's mapper brings in its
 * dependencies (the base adapters and com.dorvitra mappers) through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // This is the only mapper added here, so every app layout binding is resolved through it.
    addMapper(new com.rennenor.DataBinderMapperImpl());
  }
}
