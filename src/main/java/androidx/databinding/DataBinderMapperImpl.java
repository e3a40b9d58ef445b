package androidx.databinding;

/**
 * The glue the data binding compiler generates for the app: DataBindingUtil's mapper, which knows
 * the app's layouts and, through them, the mappers they depend on.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new mx.gob.taltetra.cyvelor.DataBinderMapperImpl());
    }
}
