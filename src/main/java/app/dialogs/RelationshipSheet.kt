/*
 * Shows a bottom sheet of SelectionModel items in a three-column grid, copied from the caller's
 * list. The first item flagged as selected is highlighted. Choosing an item forwards it to the
 * parent listener and dismisses the sheet. showRelationshipSheet must run first, since
 * onViewCreated binds whatever models holds.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.SelectionModel
import listeners.ActionListener
import adapters.SelectionAdapter
import app.strings.ActionType

class RelationshipSheet : RelationshipSheetBase() {
    private var parentListener: ActionListener? = null
    /**
     * Holds its own copy of the entries, so the caller's list object is not kept.
     */
    private var models: ArrayList<SelectionModel> = ArrayList()

    private var adapter: SelectionAdapter

    init {
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        // The adapter callback passes all three arguments unchanged to the parent, then closes the
        // sheet.
        adapter = SelectionAdapter(4, object : ActionListener() {
            override fun onAction(any: Any, action: ActionType, type: Any) {
                super.onAction(any, action, type)
                parentListener?.onAction(any, action, type)
                dismiss()
            }
        })
    }

    override fun onDataLoaded() {
        super.onDataLoaded()
        val list = requireView().findViewById<RecyclerView>(R.id.id_recycler_view)
        list.layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
        list.adapter = adapter
        // mark the first selected item only
        run loop@{
            models.forEachIndexed { index, item ->
                if (item.selected) {
                    adapter.setSelectedItem(index)
                    return@loop
                }
            }
        }
        adapter.setModelList(models)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.sheet_relationship, container, false)
    }

    fun showRelationshipSheet(
        fragmentManager: FragmentManager,
        modelList: ArrayList<SelectionModel>,
        parentListener: ActionListener,
    ) {
        // Clearing first keeps a reused instance from appending to entries from an earlier show.
        this.models.clear()
        this.models.addAll(modelList)
        this.parentListener = parentListener
        show(fragmentManager, tag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The grid is bound first; onInitialize runs after it.
        onDataLoaded()
        onInitialize()
    }
}
