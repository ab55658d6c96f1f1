package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: the app's mapper, which brings in every module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.lornenor.DataBinderMapperImpl());
  }
}
