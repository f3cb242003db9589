// Stands for the mapper the data binding compiler generates for the app module
// (androidx.databinding.DataBinderMapperImpl): it joins the app's own id.jurnal.mobile mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new id.jurnal.mobile.DataBinderMapperImpl());
    }
}
