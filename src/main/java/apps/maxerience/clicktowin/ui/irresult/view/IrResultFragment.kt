/*
 * Shows the image-recognition result for one scene. The session and scene ids come from the
 * fragment arguments and go to the view model. A successful response fills a single RecyclerView
 * whose adapter is swapped between brand, category and SKU lists by three tabs. The result image
 * is downloaded with Glide, and the coordinates of whatever the user picks are drawn on it as red
 * dots in a background coroutine. The state these steps share is irResult, irResultBitmap,
 * lastCoordinates and drawJob. process uses the lateinit viewModel, so initViewModel must run
 * before it.
 */
package apps.maxerience.clicktowin.ui.irresult.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.base.BaseActivity
import apps.maxerience.clicktowin.base.BaseFragment
import apps.maxerience.clicktowin.databinding.FragmentIrResultBinding
import apps.maxerience.clicktowin.extension.doLogout
import apps.maxerience.clicktowin.extension.hideKeyboard
import apps.maxerience.clicktowin.extension.isNetworkAvailable
import apps.maxerience.clicktowin.extension.logI
import apps.maxerience.clicktowin.extension.getGlideOptions
import apps.maxerience.clicktowin.extension.loadBitmap
import apps.maxerience.clicktowin.network.model.irresult.Coordinates
import apps.maxerience.clicktowin.network.model.irresult.IrResultResponse
import apps.maxerience.clicktowin.network.model.irresult.Skus
import apps.maxerience.clicktowin.ui.camera.CameraModule
import apps.maxerience.clicktowin.ui.home.HomeActivity
import apps.maxerience.clicktowin.ui.irresult.model.IrResultViewModel
import apps.maxerience.clicktowin.utils.Language
import apps.maxerience.clicktowin.utils.LocaleHelper
import apps.maxerience.clicktowin.utils.view.recyclerView.EqualSpacingItemDecoration
import apps.maxerience.clicktowin.utils.view.recyclerView.OnItemClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melretia.ircamera.camera.model.ImageData
import com.melretia.ircamera.fullImage.model.MediaGalleryModel
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

class IrResultFragment : BaseFragment<FragmentIrResultBinding>() {

    companion object {
        const val TAG = "IrResultFragment"
    }

    /**
     * Read from the arguments in init. process sends a missing id as an empty string rather than
     * skipping the call.
     */
    private var sessionUid: String? = null
    private var sceneUid: String? = null

    private lateinit var viewModel: IrResultViewModel

    private lateinit var brandAdapter: BrandTypeAdapter
    private lateinit var categoryAdapter: CategoryTypeAdapter
    private lateinit var skuAdapter: SkuListAdapter

    /**
     * Filled from the scene_images argument. Its first entry is the thumbnail shown by
     * HomeActivity, and the whole list opens in the gallery.
     */
    private val images = ArrayList<ImageData>()

    private val requestOption = getGlideOptions(R.drawable.ic_scene_progress)
    private val cameraModule = CameraModule()

    /**
     * Flipped by the expand button and copied into binding.isExpanded, which the layout reads.
     */
    private var isImageExpanded = false

    /**
     * Set only by onResourceReady and read from an IO coroutine in drawSkuCoordinates. It is null
     * until the download finishes, so drawing waits for it.
     */
    var irResultBitmap: Bitmap? = null

    /**
     * Latest response that passed the success check. Every display method reads it, so before the
     * first response the lists are empty.
     */
    private var irResult: IrResultResponse? = null

    /**
     * Only the newest drawing should finish: each drawSkuCoordinates call cancels the previous
     * job. Because withContext checks for cancellation, a cancelled job does not post its bitmap.
     */
    private var drawJob: Job? = null
    /**
     * Kept so that onResourceReady can draw whatever was asked for before the bitmap existed.
     */
    private var lastCoordinates: List<Coordinates>? = null

    override fun init() {
        binding.language = Language
        // Tabs are added as brand, categories, sku, so they get positions 0, 1 and 2, which the
        // when in setListener relies on.
        binding.tabLayoutIrResult.addTab(
            binding.tabLayoutIrResult.newTab().setText(Language.getValue("brand"))
        )
        binding.tabLayoutIrResult.addTab(
            binding.tabLayoutIrResult.newTab().setText(Language.getValue("categories"))
        )
        binding.tabLayoutIrResult.addTab(
            binding.tabLayoutIrResult.newTab().setText(Language.getValue("sku"))
        )

        binding.isExpanded = isImageExpanded

        sessionUid = arguments?.getString("session_id")
        sceneUid = arguments?.getString("scene_id")

        (arguments?.getSerializable("scene_images") as ArrayList<ImageData>?)?.let {
            images.addAll(it)
            (activity as HomeActivity).setIrThumbnail(
                requestOption,
                images[0].filePath,
                object : OnIrImageClickListener {
                    override fun onImageClick() {
                        showSceneImages(images)
                    }
                }
            )
        }

        // All three setters configure the same rvIrResult. setSkuAdapter runs last and attaches
        // skuAdapter, so that adapter is the one shown until a response calls displayBrands.
        setBrandsAdapter()
        setCategoriesAdapter()
        setSkuAdapter()
    }

    override fun process() {
        val context = context
        // The network check runs only while the fragment has a context; otherwise the same offline
        // alert is shown.
        if (context != null && requireContext().isNetworkAvailable()) {
            viewModel.callIrResult(
                sessionUid ?: "",
                sceneUid ?: ""
            )
        } else {
            showAlertDialog(
                null,
                Language.getValue("internetNotAvailable")
            )
        }
    }

    override fun initViewModel() {
        // Scoped to this fragment, so the observers below live as long as the fragment.
        viewModel = ViewModelProvider(this).get(IrResultViewModel::class.java)

        viewModel.irResultLiveData.observe(this) {
            // Only success == false is rejected; null counts as success. For example, a response
            // with no success field is still shown.
            if (it != null && it.success != false) {
                binding.irResult = it
                irResult = it
                displayBrands()
                // displayBrands has just cleared the dots (lastCoordinates = null), so the next
                // step resets lastCoordinates to every SKU coordinate. If the download is still
                // running, those coordinates are drawn when it finishes.
                downloadIrResultImage()

                // Gathers the coordinates of every SKU in the response, so the first view marks
                // everything found.
                val coordinates = arrayListOf<Coordinates>()
                irResult?.skuResults?.forEach { sku ->
                    coordinates.addAll(sku.coordinates)
                }
                drawSkuCoordinates(coordinates)
            }
        }

        viewModel.message.observe(this) {
            // Hides the keyboard before any alert appears.
            activity?.hideKeyboard(view)
            it?.let { showAlertDialog(null, it) }
        }

        viewModel.unauthorized.observe(this) {
            activity?.hideKeyboard(view)
            // Logs out only when the flag is true and the fragment is still attached to an
            // activity.
            if (it == true && activity != null) {
                (activity as BaseActivity<*>).doLogout()
            }
        }

        viewModel.loadingLiveData().observe(this) {
            setLoading(it)
        }
    }

    override fun setView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentIrResultBinding {
        // attachToParent is false because the fragment's container adds the returned root itself.
        return FragmentIrResultBinding.inflate(inflater, container, false)
    }

    override fun setListener() {
        binding.tabLayoutIrResult.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Any position other than 0 to 2, including a null tab, is ignored. Switching tabs
                // rebuilds the list and resets its selection and expansion state.
                when (tab?.position) {
                    0 -> {
                        displayBrands()
                    }
                    1 -> {
                        displayCategories()
                    }
                    2 -> {
                        displaySkus()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Reselecting the current tab does nothing, so its state is kept.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        binding.ivExpandCollapse.setOnClickListener {
            isImageExpanded = !isImageExpanded
            binding.isExpanded = isImageExpanded
        }

        // With two or more pointers, a move stops the NestedScrollView from taking the gesture so
        // the image can handle a pinch, and a cancel hands scrolling back. A single finger is
        // passed straight through.
        binding.ivResultImage.setOnTouchListener { view, event ->
            logI("binding.ivResultImage.setOnTouchListener -> ${event.pointerCount}")
            if (event.pointerCount > 1) {
                when (event.action) {
                    MotionEvent.ACTION_MOVE -> {
                        binding.nsvIRResult.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        binding.nsvIRResult.requestDisallowInterceptTouchEvent(false)
                    }
                    else -> {
                    }
                }
            }

            // The image's own result is returned as the consumed flag.
            binding.ivResultImage.onTouchEvent(event)
        }
    }

    private fun setBrandsAdapter() {
        brandAdapter = BrandTypeAdapter()

        (binding.rvIrResult.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvIrResult.setHasFixedSize(true)
        binding.rvIrResult.addItemDecoration(EqualSpacingItemDecoration(0, 1))
        binding.rvIrResult.adapter = brandAdapter

        brandAdapter.setOnItemClickListener(object :
            OnItemClickListener<BrandTypeAdapter.BrandTypeHolder> {
            override fun onItemClick(
                view: View,
                holder: BrandTypeAdapter.BrandTypeHolder
            ) {
                // Reads the row's isExpanded at click time. If it is true, the dots are cleared;
                // otherwise every coordinate of every SKU in that brand is drawn.
                val coordinates = arrayListOf<Coordinates>()
                with(brandAdapter.getItem(holder.layoutPosition)) {
                    if (isExpanded) {
                        drawSkuCoordinates(null)
                    } else {
                        skus.forEach { sku ->
                            coordinates.addAll(sku.coordinates)
                        }
                        drawSkuCoordinates(coordinates)
                    }
                }
            }
        })

        brandAdapter.setOnItemChildClickListener(object :
            BrandTypeAdapter.OnItemChildClickListener {
            // A child row carries a single Skus, so only that SKU's coordinates are drawn.
            override fun onChildClick(parentPos: Int, childPos: Int, childData: Any?) {
                with(childData as Skus) {
                    drawSkuCoordinates(coordinates)
                }
            }
        })
    }

    /**
     * Collapses every brand before the adapter gets the list, hides the SKU summary and clears the
     * dots, so the tab always opens in a neutral state.
     */
    private fun displayBrands() {
        val brands = irResult?.brandsResults
        brands?.forEach {
            it.isExpanded = false
        }

        binding.rvIrResult.adapter = brandAdapter
        // The adapter gets a new list holding the same item objects. With no response yet, it gets
        // an empty list.
        brandAdapter.replaceAll(ArrayList(brands ?: arrayListOf()))
        binding.clSkuSummary.visibility = View.GONE
        drawSkuCoordinates(null)
    }

    /**
     * Unlike the other two setters, this one does not attach its adapter; displayCategories
     * attaches it when its tab is chosen.
     */
    private fun setCategoriesAdapter() {
        categoryAdapter = CategoryTypeAdapter()

        (binding.rvIrResult.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvIrResult.setHasFixedSize(true)
        binding.rvIrResult.addItemDecoration(EqualSpacingItemDecoration(0, 1))

        categoryAdapter.setOnItemClickListener(object :
            OnItemClickListener<CategoryTypeAdapter.CategoryTypeHolder> {
            override fun onItemClick(
                view: View,
                holder: CategoryTypeAdapter.CategoryTypeHolder
            ) {
                val coordinates = arrayListOf<Coordinates>()
                // Same rule as the brand rows: an expanded row clears the dots, and a collapsed
                // one draws all of its SKUs' coordinates.
                with(categoryAdapter.getItem(holder.layoutPosition)) {
                    if (isExpanded) {
                        drawSkuCoordinates(null)
                    } else {
                        skus.forEach { sku ->
                            coordinates.addAll(sku.coordinates)
                        }
                        drawSkuCoordinates(coordinates)
                    }
                }
            }
        })

        categoryAdapter.setOnItemChildClickListener(object :
            CategoryTypeAdapter.OnItemChildClickListener {
            override fun onChildClick(parentPos: Int, childPos: Int, childData: Any?) {
                with(childData as Skus) {
                    drawSkuCoordinates(coordinates)
                }
            }
        })
    }


    /**
     * Mirrors displayBrands for categories: collapse all, attach, hide the summary, clear the
     * dots.
     */
    private fun displayCategories() {
        val categories = irResult?.categoryResults
        categories?.forEach {
            it.isExpanded = false
        }

        binding.rvIrResult.adapter = categoryAdapter
        categoryAdapter.replaceAll(ArrayList(categories ?: arrayListOf()))
        binding.clSkuSummary.visibility = View.GONE
        drawSkuCoordinates(null)
    }

    private fun setSkuAdapter() {
        skuAdapter = SkuListAdapter(0, object : SkuListAdapter.OnSkuClickListener {
            override fun onSkuClick(parentPos: Int, childPos: Int, childData: Any?) {
                // A null childData is ignored, so the dots stay as they were.
                childData?.let {
                    with(childData as Skus) {
                        drawSkuCoordinates(coordinates)
                    }
                }
            }
        })

        (binding.rvIrResult.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvIrResult.setHasFixedSize(true)
        binding.rvIrResult.addItemDecoration(EqualSpacingItemDecoration(0, 1))
        binding.rvIrResult.adapter = skuAdapter
    }

    /**
     * Clears every selection, then selects and draws the first SKU and shows the count. For
     * example, 5 SKUs give "5" with SKU 0 highlighted. An empty list leaves the summary and dots
     * untouched.
     */
    private fun displaySkus() {
        val skus = irResult?.skuResults

        skus?.forEach {
            it.isSelected = false
        }

        skus?.let {
            if (it.isNotEmpty()) {
                it[0].isSelected = true
                drawSkuCoordinates(it[0].coordinates)
                binding.clSkuSummary.visibility = View.VISIBLE
                binding.tvSkuSummaryCount.text = it.size.toString()
            }
        }


        binding.rvIrResult.adapter = skuAdapter
        // The adapter's selection index is reset before the new list arrives, so it matches the
        // selection made above.
        skuAdapter.resetLastSelectedIndex()
        skuAdapter.replaceAll(ArrayList(skus ?: arrayListOf()))
    }


    /**
     * The gallery opens at the first image. The group id passed is the largest groupId, but never
     * below 1: ids 1, 3 and 2 give 3, and all-zero ids give 1.
     */
    private fun showSceneImages(images: List<ImageData>) {
        val mediaGalleryModel = MediaGalleryModel()
        mediaGalleryModel.position = 0
        mediaGalleryModel.images = images

        var initGroupId = 1
        images.forEach {
            if (it.groupId > initGroupId) {
                initGroupId = it.groupId
            }
        }

        cameraModule.openFullScreenImageView(
            requireContext(),
            LocaleHelper.getLanguage(),
            initGroupId,
            mediaGalleryModel
        )

    }

    // Marks the given coordinates on a copy of the result image; null or empty shows the plain image.
    private fun drawSkuCoordinates(coordinates: List<Coordinates>?) {
        // Stored before the context check, so a later download can still draw it even if this call
        // stops early.
        lastCoordinates = coordinates
        drawJob?.cancel()
        // With no context, nothing is drawn, but lastCoordinates is still kept.
        val context = context ?: return
        // The color is resolved on the calling thread, before the work moves to IO.
        val color = ContextCompat.getColor(context, R.color.red)
        drawJob = CoroutineScope(Dispatchers.IO).launch {
            // Before the download finishes, this is null and the call does nothing.
            // onResourceReady then draws the last requested coordinates.
            if (irResultBitmap != null) {
                val width = irResultBitmap!!.width
                val height = irResultBitmap!!.height

                // Dots go on a mutable copy, so the stored bitmap stays unmarked and each call
                // starts from a clean image.
                val mutableBitmap = irResultBitmap!!.copy(irResultBitmap!!.config, true)
                val canvas = Canvas(mutableBitmap)

                if (coordinates != null && coordinates.isNotEmpty()) {
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                    paint.color = color
                    coordinates.forEach {
                        // The 100 factors cancel, so a point lands at x times the width and y
                        // times the height. For example, x = 0.25 on a 600-pixel-wide bitmap gives
                        // 150, and the dot has an 8-pixel radius.
                        canvas.drawCircle(
                            (100 * it.x!! * width.toDouble() / 100).toFloat(),
                            (100 * it.y!! * height.toDouble() / 100).toFloat(),
                            8f,
                            paint
                        )
                    }
                    // The ImageView may only be touched on the main thread.
                    withContext(Dispatchers.Main) {
                        binding.ivResultImage.loadBitmap(mutableBitmap)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // With null or empty coordinates, the unmarked bitmap is shown.
                        binding.ivResultImage.loadBitmap(irResultBitmap)
                    }
                }
            }
        }

    }

    private fun downloadIrResultImage() {
        // Both override and the CustomTarget ask for 600 by 600, and the disk cache keeps the
        // result for later loads.
        Glide.with(requireContext())
            .asBitmap()
            .override(600, 600)
            .load(irResult?.imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : CustomTarget<Bitmap>(600, 600) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The bitmap is re-encoded as JPEG at quality 80 and decoded again, so
                    // irResultBitmap is a new object rather than the one Glide passed in.
                    var stream = ByteArrayOutputStream()
                    resource.compress(Bitmap.CompressFormat.JPEG, 80, stream)
                    val byteArray = stream.toByteArray()
                    irResultBitmap = BitmapFactory.decodeStream(ByteArrayInputStream(byteArray))

                    // Draws whatever was last requested before the download finished, then hides
                    // the spinner.
                    drawSkuCoordinates(lastCoordinates)
                    binding.pbIrImage.visibility = View.GONE
                }

                // Whether the load is cleared or fails, only the spinner is hidden; irResultBitmap
                // keeps its value.
                override fun onLoadCleared(placeholder: Drawable?) {
                    binding.pbIrImage.visibility = View.GONE
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    binding.pbIrImage.visibility = View.GONE
                }
            })
    }

    override fun onDestroyView() {
        // Cancels any pending draw before the view goes away, so it does not post to a destroyed
        // view.
        drawJob?.cancel()
        super.onDestroyView()
    }

    /**
     * Passed to HomeActivity.setIrThumbnail, so a tap on the thumbnail opens the scene gallery.
     */
    interface OnIrImageClickListener {
        fun onImageClick()
    }
}
