package androidx.databinding;

/**
 * DataBindingUtil's static initialiser does {@code new androidx.databinding.DataBinderMapperImpl()}:
 * the data-binding compiler writes this class into the app. It lists the app's own mapper, whose
 * collectDependencies() adds the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zalverel.patient.DataBinderMapperImpl());
    }
}
