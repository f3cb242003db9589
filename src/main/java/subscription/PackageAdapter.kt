/*
 * Shows subscription packages in a RecyclerView with one header row above them. The header holds
 * two tenure toggles labelled from the first two tenure options. Adapter position 0 is the header,
 * and position n maps to packages[n - 1]. Tapping a toggle stores a tenure id in selectedTenure
 * and rebinds every row. Each package row then takes its price, discount and description from the
 * tenure whose id matches. Layout resource ids double as view types, so onCreateViewHolder
 * inflates the type it receives directly.
 */
package subscription

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.core.CurrencyFormatter
import id.jurnal.mobile.R
import id.jurnal.mobile.internal.data.local.pojo.JurnalPackage
import id.jurnal.mobile.internal.data.local.pojo.TenureOption

class PackageAdapter(
    private val packages: List<JurnalPackage>,
    val tenureOptions: List<TenureOption>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Tenure id that package rows match against the ids in pkg.tenures. It starts as "yearly", so
     * the first bind shows yearly prices and the header marks the yearly option.
     */
    private var selectedTenure = "yearly"

    /**
     * Rebinds every row, header included, because the chosen tenure changes each package's price,
     * discount and description.
     */
    fun setSelectedTenure(tenure: String) {
        selectedTenure = tenure
        notifyDataSetChanged()
    }

    /**
     * Returns a layout resource id as the view type. Position 0 gives the header layout, and
     * positions 1 to n give the package layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) R.layout.item_package_header else R.layout.item_jurnal_package
    }

    /**
     * Adds one row for the header, so 3 packages make 4 rows.
     */
    override fun getItemCount() = packages.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = inflater.inflate(viewType, parent, false)

        return if (viewType == R.layout.item_package_header) {
            HeaderViewHolder(view)
        } else {
            PackageViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Subtracts one from the position to skip the header, so position 1 binds packages[0].
        if (getItemViewType(position) == R.layout.item_package_header) {
            (holder as HeaderViewHolder).bind()
        } else {
            (holder as PackageViewHolder).bindPackage(packages[position - 1])
        }
    }

    /**
     * Declared inner so bindPackage can read the adapter's selectedTenure.
     */
    inner class PackageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val root: ConstraintLayout = view.findViewById(R.id.root)
        private val titleView: TextView = view.findViewById(R.id.txvTitle)
        private val targetLabelView: TextView = view.findViewById(R.id.txvTargetLabel)
        private val targetValueView: TextView = view.findViewById(R.id.txvTargetValue)

        private val priceDashedView: TextView = view.findViewById(R.id.txvPriceDashed)
        private val priceView: TextView = view.findViewById(R.id.txvPrice)
        private val durationView: TextView = view.findViewById(R.id.txvDuration)

        private val discountView: TextView = view.findViewById(R.id.txvDiscount)
        private val tenureDescView: TextView = view.findViewById(R.id.txvTenureDesc)
        private val mostPopularView: TextView = view.findViewById(R.id.txvMostPopular)

        fun bindPackage(pkg: JurnalPackage) {

            titleView.text = pkg.name
            targetLabelView.text = pkg.target.label
            // Adds a bullet before each value, so ["A", "B"] becomes "•  A\n•  B". The prefix is
            // always added, so an empty list still shows "•  ".
            targetValueView.text = pkg.target.values.joinToString("\n•  ", "•  ")

            // If no tenure has the selected id, the price, discount and description views are left
            // unchanged.
            pkg.tenures.firstOrNull { it.id == selectedTenure }?.let { tenure ->

                priceDashedView.apply {
                    // The strike-through flag is OR-ed in, so other paint flags stay set. Applying
                    // it again to a recycled view changes nothing.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    // The struck-through original price appears only for a positive discount. For
                    // example, discountPercent 20 shows originalPrice crossed out beside the
                    // discounted price.
                    if (tenure.discountPercent > 0) {
                        visibility = View.VISIBLE
                        text = pkg.currency +
                                CurrencyFormatter.groupThousands(pkg.originalPrice.toString())
                    } else visibility = View.GONE
                }

                // The main price is always the tenure's discountedPrice, whether or not a discount
                // applies.
                priceView.text = pkg.currency +
                        CurrencyFormatter.groupThousands(tenure.discountedPrice.toString())

                discountView.apply {
                    if (tenure.discountPercent > 0) {
                        visibility = View.VISIBLE
                        // discountPercent fills the format argument of label_discount_percentage.
                        text = itemView.context.getString(
                            R.string.label_discount_percentage,
                            tenure.discountPercent
                        )
                    } else visibility = View.GONE
                }

                tenureDescView.text = tenure.desc
            }

            // Set outside the tenure match, so the duration shows even when no tenure matches.
            durationView.text = "/" + pkg.duration

            // Both branches set the background and the badge, so a recycled holder never keeps the
            // other package's state.
            if (pkg.isMostPopular) {
                root.setBackgroundResource(R.drawable.bg_package_most_popular)
                mostPopularView.visibility = View.VISIBLE
            } else {
                root.setBackgroundResource(R.drawable.bg_package_normal)
                mostPopularView.visibility = View.GONE
            }
        }
    }

    /**
     * Click listeners are set once in init because the holder is reused across binds.
     */
    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val optionYearly: TextView = view.findViewById(R.id.txvOption1)
        private val optionQuarterly: TextView = view.findViewById(R.id.txvOption2)

        init {
            optionYearly.setOnClickListener { onYearlyClick() }
            optionQuarterly.setOnClickListener { onQuarterlyClick() }
        }

        /**
         * Marks the yearly toggle at once. setSelectedTenure then rebinds the list, and bind()
         * applies the same state again from selectedTenure.
         */
        fun onYearlyClick() {
            updateSelection("yearly")
            setSelectedTenure("yearly")
        }

        fun onQuarterlyClick() {
            updateSelection("quarterly")
            setSelectedTenure("quarterly")
        }

        /**
         * Any value other than "quarterly" activates the yearly option.
         */
        private fun updateSelection(selectedTenure: String) {
            if (selectedTenure == "quarterly") {
                optionYearly.isActivated = false
                optionQuarterly.isActivated = true
            } else {
                optionYearly.isActivated = true
                optionQuarterly.isActivated = false
            }
        }

        fun bind() {
            // Needs at least two tenure options: index 0 labels the yearly toggle and index 1 the
            // quarterly one. With fewer options this throws IndexOutOfBoundsException.
            optionYearly.text = tenureOptions[0].label
            optionQuarterly.text = tenureOptions[1].label
            updateSelection(selectedTenure)
        }
    }
}
