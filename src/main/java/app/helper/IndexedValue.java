/*
 * Pairs a value with an int position; both fields are public.
 */
package app.helper;

public class IndexedValue<T> {

    public T value;
    public int index;

    public IndexedValue(T value, int index) {
        this.value = value;
        this.index = index;
    }
}
