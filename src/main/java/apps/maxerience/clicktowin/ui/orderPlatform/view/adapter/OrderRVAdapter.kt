package apps.maxerience.clicktowin.ui.orderPlatform.view.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.databinding.ItemRvOrderDataBinding
import apps.maxerience.clicktowin.extension.getGlideOptions
import apps.maxerience.clicktowin.extension.loadImage
import apps.maxerience.clicktowin.network.orderPlatform.TargetedPortfolioResultData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/***
 *  Adapter class to handle order recycler view
 * ***/
class OrderRVAdapter(val context: Context) :
    RecyclerView.Adapter<OrderRVAdapter.OrderHolder>() {

    /**
     * The adapter keeps its own list; setData copies the entries in, so later changes to the
     * caller's list don't show until setData is called again.
     */
    private val portfolioDataList: MutableList<TargetedPortfolioResultData> = ArrayList()
    private val requestOption =
        getGlideOptions(R.drawable.ic_nt_placeholder)

    /**
     * Replaces every row and redraws the whole list; an empty list leaves the view with no rows.
     */
    fun setData(portfolioDataList: List<TargetedPortfolioResultData>) {
        this.portfolioDataList.clear()
        this.portfolioDataList.addAll(portfolioDataList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHolder {
        val binding = ItemRvOrderDataBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderHolder, position: Int) {
        // get the portfolio item
        val item = getItem(position)
        // set data to layout
        holder.binding.portfolioData = getItem(position)

        /*
        * On focus change of quantity show zero when left empty and clear zero when focused
        * */
        holder.binding.etQuantity.setOnFocusChangeListener { view, hasFocus ->

            // show zero when it loses focus with empty text
            if (!hasFocus && (view as EditText).text.isEmpty()) {
                // A quantity field left empty on blur shows "0" instead of staying blank. Each
                // bind sets a new listener, which replaces the one left from the recycled row.
                view.setText("0")
            }
            // hide zero when it gain focus
            if (hasFocus && (view as EditText).text.toString() == "0") {
                // A lone "0" is cleared on focus so typing starts fresh, e.g. typing 5 gives "5"
                // rather than "05".
                view.setText("")
            }
        }
        // Loading image cover all bg
        holder.binding.pbImageLoading.visibility = View.VISIBLE
        // no image for this item: drop any earlier load and show the placeholder
        if (item.productImage == null) {
            Glide.with(holder.binding.ivPortfolios).clear(holder.binding.ivPortfolios)
            holder.binding.ivPortfolios.setImageResource(R.drawable.ic_nt_placeholder)
            holder.binding.pbImageLoading.visibility = View.GONE
        }
        // load image in ui
        item.productImage?.let { productImage ->
            holder.binding.ivPortfolios
                .loadImage(
                    requestOption, productImage
                    , object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean
                        ): Boolean {
                            // hide loading image background if failed
                            holder.binding.pbImageLoading.visibility = View.GONE
                            // Returning false leaves the failure to Glide's own handling, so the
                            // target is still updated as the request options direct.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?, model: Any?,
                            target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean
                        ): Boolean {
                            // hide loading image background when image loaded successfully
                            holder.binding.pbImageLoading.visibility = View.GONE
                            // Returning false lets Glide put the loaded drawable into the
                            // ImageView itself.
                            return false
                        }
                    })
        }
    }

    override fun getItemCount(): Int {
        return portfolioDataList.size
    }

    /*
    * Fetch item at position
    * */
    private fun getItem(position: Int): TargetedPortfolioResultData {
        // Throws IndexOutOfBoundsException for a position outside 0 until the list size.
        return portfolioDataList[position]
    }

    inner class OrderHolder(val binding: ItemRvOrderDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // set visibility visible
            binding.ivPortfolios.visibility = View.VISIBLE
        }
    }
}
