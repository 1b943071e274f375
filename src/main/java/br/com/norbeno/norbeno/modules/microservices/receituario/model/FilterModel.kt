/*
 * Mutable set of optional list filters, where each non-null field counts as one active filter.
 */
package br.com.norbeno.norbeno.modules.microservices.receituario.model

class FilterModel(
    var date: String? = null,
    var especiality: EspecialidadeModel? = null,
    var type: SourceModel? = null,
    var name: String? = null,
) {

    /**
     * Returns 0 to 4. For example, a date and a name with the other fields null gives 2. An empty
     * string is not null, so it still counts.
     */
    fun filterCounter(): Int {
        var count = 0
        if (this.date != null) count++
        if (this.especiality != null) count++
        if (this.type != null) count++
        if (this.name != null) count++
        return count
    }

    //region filterClear()
    fun filterClear() {
        // After this, filterCounter returns 0.
        this.especiality = null
        this.date = null
        this.type = null
        this.name = null
    }
    //endregion

    //region setFilter()
    fun setFilter(newFilter: FilterModel) {
        // Copies references field by field, so both filters share the same specialty and source
        // objects.
        this.especiality = newFilter.especiality
        this.date = newFilter.date
        this.type = newFilter.type
        this.name = newFilter.name
    }
    //endregion
}
