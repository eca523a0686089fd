package androidx.databinding;

/**
 * Written by the Android build tools in an app module: DataBindingUtil's static initializer instantiates
 * exactly this class. It hands on to the app's own mapper, which collects the mappers of every part.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new client.facecar.com.DataBinderMapperImpl());
  }
}
