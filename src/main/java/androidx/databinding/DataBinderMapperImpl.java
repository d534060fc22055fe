package androidx.databinding;

// Root mapper that DataBindingUtil creates; it delegates to the app's mapper.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.downloader.videotiktok.DataBinderMapperImpl());
  }
}
