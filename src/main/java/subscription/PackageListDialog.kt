/*
 * Bottom sheet that lists subscription packages at full height. onCreateView inflates the binding.
 * onViewCreated wires the close button and builds a PackageAdapter from
 * RemoteConfigHelper.loadPackageData. When the dialog is shown, its show listener stretches the
 * sheet to the parent's height and expands it.
 */
package subscription

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.RemoteConfigHelper
import app.databinding.BottomSheetPackagesBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.jurnal.mobile.R

class PackageListDialog : BottomSheetDialogFragment() {

    private var _binding: BottomSheetPackagesBinding? = null
    /**
     * Valid only after onCreateView has assigned _binding. Reading it before then throws.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: PackageAdapter

    companion object
    {
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // Runs once the dialog is shown, when the bottom sheet container exists in the dialog
        // window.
        dialog.setOnShowListener { di ->
            val bottomSheet = (di as BottomSheetDialog)
                .findViewById<View>(R.id.design_bottom_sheet)

            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                // Height is set to MATCH_PARENT before the state becomes EXPANDED, so the expanded
                // sheet fills the screen instead of stopping at its content height.
                expandSheet(sheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    private fun loadPackages() {
        // Destructures the result into the package list and the tenure options passed to the
        // adapter.
        val (packages, tenureOptions) = RemoteConfigHelper.loadPackageData()

        adapter = PackageAdapter(packages, tenureOptions)
        // Assigns the lateinit adapter. This needs the binding, so it runs from onViewCreated.
        binding.rvPackages.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetPackagesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.txvClose.setOnClickListener {
            onCloseClick(it)
        }

        loadPackages()
    }

    fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View?) {
        dismiss()
    }

    /**
     * Reassigning layoutParams makes the view lay out again with the new height.
     */
    private fun expandSheet(view: View) {
        val params = view.layoutParams
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = params
    }
}
