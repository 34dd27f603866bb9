/*
 * Two singleton comparators over natural order: ComparableOrder compares ascending, and ReverseD
 * swaps the operands for descending order; each returns the other from reversed().
 */
package app.ordering

public object ComparableOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any>> = ReverseD
}
public object ReverseD : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = ComparableOrder
}
