/*
 * Builds Glide RequestOptions with a 180000 ms (three minute) timeout and a placeholder that also
 * serves as the error image, then loads URLs or bitmaps into an ImageView. The scale-type
 * overloads also cache only decoded resources on disk, skip animation, and choose a transform
 * through setGlideScaleType.
 */
package apps.maxerience.clicktowin.extension

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey

fun getGlideOptions(placeholder:Int,isLoadNew:Boolean = false ): RequestOptions {
    var options = RequestOptions()
        .timeout(180000)
        .error(placeholder)
        .centerCrop().placeholder(placeholder)

    // For a fresh load, both caches are bypassed and the signature comes from getCurrentTimeInUTC,
    // so the cache key changes between calls.
    if (isLoadNew){
        options = options.diskCacheStrategy(DiskCacheStrategy.NONE).signature(ObjectKey(getCurrentTimeInUTC())).skipMemoryCache(true)
    }
    return options
}

fun getGlideOptions(placeholder: Drawable): RequestOptions {
    return RequestOptions()
        .timeout(180000)
        .error(placeholder)
        .centerCrop().placeholder(placeholder)
}

fun getGlideOptions(placeholder:Int,scaleType: ImageView.ScaleType): RequestOptions {
    var options = RequestOptions()
        .timeout(180000)
        .error(placeholder)
        .placeholder(placeholder)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .dontAnimate()
    setGlideScaleType(options,scaleType)
    return options
}

fun getGlideOptions(placeholder: Drawable,scaleType: ImageView.ScaleType): RequestOptions {
    var options = RequestOptions()
        .timeout(180000)
        .error(placeholder)
        .placeholder(placeholder)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .dontAnimate()
    setGlideScaleType(options,scaleType)
   return options
}

private fun setGlideScaleType(requestOptions: RequestOptions, scaleType:ImageView.ScaleType){
    // FIT_CENTER and CENTER_INSIDE map to their Glide transforms. CENTER_CROP and every other
    // type, such as FIT_XY, use centerCrop.
    when(scaleType){
        ImageView.ScaleType.FIT_CENTER ->{
            requestOptions.fitCenter()
        }
        ImageView.ScaleType.CENTER_CROP ->{
            requestOptions.centerCrop()
        }
        ImageView.ScaleType.CENTER_INSIDE ->{
            requestOptions.centerInside()
        }
        else ->{
            requestOptions.centerCrop()
        }
    }
}


fun getGlideOptions(): RequestOptions {
    return RequestOptions()
        .timeout(180000)
}


fun ImageView.loadImage(requestOptions: RequestOptions, url:String){
    Glide.with(context).load(url).apply(requestOptions).into(this)
}

fun ImageView.loadImage(requestOptions: RequestOptions, url:String, requestListener: RequestListener<Drawable>, placeholder: Drawable?= null){
   val requestManager =  Glide.with(context)
    val requestBuilder = requestManager.load(url).apply(requestOptions)
    // A given placeholder replaces the one from requestOptions. fitCenter is likewise applied
    // after the options, so it overrides any crop they set.
    if (placeholder != null) {
        requestBuilder.placeholder(placeholder)
    }
    requestBuilder.fitCenter().listener(requestListener).into(this)
}

fun ImageView.loadBitmap(bitmap: Bitmap?) {
    if (bitmap!=null) {
        // Glide receives a mutable copy with the same config, not the caller's bitmap object. A
        // null bitmap loads nothing and leaves the view unchanged.
        val newBitmap = bitmap.copy(bitmap.config, true)
        Glide.with(context).load(newBitmap)
            .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(this)
    }
}
