/*
 * Declares Retrofit endpoints for loans and loan virtual-account payment. Each endpoint takes the
 * caller's Authorization header and returns an RxJava Single that emits one parsed response or an
 * error. The companion object holds helpers that share no state: view and keyboard extensions,
 * activity launching, camera size selector builders, a native float buffer allocator and a matrix
 * copy.
 */
package app.api

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.api.response.CreateLoanResponse
import app.api.response.GenerateVABankResponse
import app.api.response.GetLoansResponse
import app.api.response.PayVaResponse
import app.api.response.VirtualAccountBankList
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import com.otaliastudios.cameraview.size.SizeSelector
import com.otaliastudios.cameraview.size.SizeSelectors
import io.reactivex.Single

interface LoanApi2 {
    companion object UiUtils {

        fun AppCompatActivity.hideKeyboard(view: View) {
            // Hides the software keyboard shown for the given view's window
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The token comes from the passed view, so that view should belong to the window
            // showing the keyboard; flags 0 asks for no special hide behaviour.
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        fun View.toGone() {
            // GONE also drops the view from layout, unlike INVISIBLE, so its neighbours take its
            // space.
            visibility = View.GONE
        }

        fun View.toVisible() {
            visibility = View.VISIBLE
        }

        /**
         * Wraps a maxHeight selector built from the given value.
         */
        fun maxHeightSelector(size: Int): SizeSelector {
            // The library selector keeps sizes whose height is at most the value, e.g. 1080 keeps
            // 1920x1080 and drops 3840x2160.
            return wrapSelector(SizeSelectors.maxHeight(size))
        }

        /**
         * Wraps a maxWidth selector built from the given value.
         */
        fun maxWidthSelector(size: Int): SizeSelector {
            return wrapSelector(SizeSelectors.maxWidth(size))
        }

        /**
         * Wraps a minWidth selector built from the given value.
         */
        fun minWidthSelector(size: Int): SizeSelector {
            return wrapSelector(SizeSelectors.minWidth(size))
        }

        /**
         * Returns the given selector as it is.
         */
        private fun wrapSelector(entity: SizeSelector): SizeSelector {
            return entity
        }

        /**
         * Creates a direct float buffer in native byte order.
         *
         * @param elements The number of (4-byte) floats in the buffer.
         */
        fun allocateFloatBuffer(elements: Int): FloatBuffer {
            // The byte count is elements times 4, e.g. 16 floats for a 4x4 matrix take 64 bytes;
            // native order lets native code read the floats without byte swapping.
            val buffer = ByteBuffer.allocateDirect(elements * 4).order(ByteOrder.nativeOrder())
            buffer.limit(buffer.capacity())
            // The float view shares the same memory, has a capacity of elements floats and starts
            // at position 0.
            return buffer.asFloatBuffer()
        }

        /**
         * Wraps a minHeight selector built from the given value.
         */
        fun minHeightSelector(size: Int): SizeSelector {
            return wrapSelector(SizeSelectors.minHeight(size))
        }

        /**
         * Combines the given selectors with SizeSelectors.or.
         */
        fun orSelector(vararg selectors: SizeSelector): SizeSelector {
            // The spread operator forwards the vararg array unchanged to the library call.
            return SizeSelectors.or(*selectors)
        }

        /**
         * Combines the given selectors with SizeSelectors.and.
         */
        fun andSelector(vararg selectors: SizeSelector): SizeSelector {
            return SizeSelectors.and(*selectors)
        }

        /** Returns a copy of the given matrix. */
        fun cloneMatrix(matrix: FloatArray): FloatArray {
            // clone returns a new array with the same values, so writes to the copy leave the
            // caller's matrix unchanged.
            return matrix.clone()
        }

        /// Activity Navigation utils
        fun <T> AppCompatActivity.pushActivity(
            targetClass: Class<T>
        ) {
            val intent = Intent(
                this,
                targetClass
            )
            // Starts the target with no extras or flags, and the calling activity stays on the
            // back stack.
            startActivity(intent)
        }

        fun <T> Fragment.pushActivity(
            targetClass: Class<T>
        ) {
            val intent = Intent(
                requireActivity(),
                targetClass
            )
            startActivity(intent)
        }

        fun <T> AppCompatActivity.pushActivityWithClear(
            targetClass: Class<T>
        ) {
            val intent = Intent(
                this,
                targetClass
            ).apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
            startActivity(intent)
            // Finishing the caller means Back does not return to it.
            finish()
        }

    }

    /**
     * Retrofit's Single is cold, so the request runs only when something subscribes.
     */
    @GET("/api/v1/loan")
    fun getLoan(
        @Header("Authorization") authorization: String
    ): Single<GetLoansResponse>

    /**
     * FormUrlEncoded is required for the Field parameters, which are sent as form fields in the
     * request body, all as strings.
     */
    @FormUrlEncoded
    @POST("/api/v1/loan")
    fun createLoan(
        @Header("Authorization") authorization: String,
        @Field("amount") amount: String,
        @Field("term") term: String,
        @Field("date") date: String,
        @Field("description") description: String,
        @Field("status") status: String,
    ): Single<CreateLoanResponse>

    @GET("/api/v1/loan/fva/available_virtual_account_banks")
    fun getAvailableBanks(
        @Header("Authorization") authorization: String
    ): Single<VirtualAccountBankList>

    @FormUrlEncoded
    @POST("/api/v1/loan/fva/{id}")
    fun requestVirtualAccount(
        @Header("Authorization") authorization: String,
        @Path("id") id: String,
        @Field("bank_code") bankCode: String
    ): Single<GenerateVABankResponse>

    @GET("/api/v1/loan/fva/{id}")
    fun getVirtualAccount(
        @Header("Authorization") authorization: String,
        @Path("id") id: String
    ): Single<PayVaResponse>

}
