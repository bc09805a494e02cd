// App-generated class: what the data binding compiler would generate into the app (it does not run
// here). DataBindingUtil's mapper: the app module's mapper plus, through its dependencies, the
// adapters library's.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.belraren.school.planner.DataBinderMapperImpl());
    }
}
