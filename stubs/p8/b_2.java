// Stand-in for the map renderer's layer property value: a property name and its value.
package p8;

public class b_2 {
    public final String name;
    public final Object value;

    public b_2(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
