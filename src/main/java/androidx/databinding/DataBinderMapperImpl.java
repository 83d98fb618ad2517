package androidx.databinding;

/**
 * Written in the shape of the data binding compiler's output: DataBindingUtil creates this mapper,
 * which hands every lookup to the app's own mapper and, through it, to the library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zalvenia.security.DataBinderMapperImpl());
  }
}
