/*
 * Fills the shared detail screen's header for a local contact. headerView inflates the header and
 * keeps its avatar and name views, which bindContact later fills from the contact, so the header
 * must be read before binding.
 */
package lanvilio.com.contact.kotlin.detail.state

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.lanvilio.module.common.view.AvatarView
import com.lanvilio.ylkotlin.ViewModelFactory
import fragment.ContactDetailFragment as DetailStateHost
import oh.IdRes
import res.LayoutRes
import ti.OrgNode
import lanvilio.com.contact.kotlin.detail.viewmodel.ContactDetailLocalContactViewModel

/**
 * Detail screen for a contact of the phone's address book: its picture and name above the rows
 * its view model builds (company, addresses, numbers).
 */
class ContactDetailLocalContactState(host: DetailStateHost) : ContactDetailBaseState<ContactDetailLocalContactViewModel>(host) {

    private var avatarView: AvatarView? = null
    private var nameView: TextView? = null

    /**
     * Each read inflates a fresh header and repoints both fields at its views, so bindContact
     * fills only the header read last.
     */
    override val headerView: View get() {
        val contentView = View.inflate(context, LayoutRes.contact_detail_header_personcontacts, null)
        avatarView = contentView.findViewById(IdRes.avtar_icon)
        nameView = contentView.findViewById(IdRes.txt_name)
        return contentView
    }

    /**
     * Before headerView is read, both views are null and the safe calls leave the contact unshown.
     */
    override fun bindContact(contact: OrgNode) {
        avatarView?.setUri(contact)
        nameView?.text = contact.name
    }

    /**
     * requireActivity throws if the host fragment has no activity yet.
     */
    override fun initViewModel(savedInstanceState: Bundle?): ContactDetailLocalContactViewModel {
        return ViewModelFactory.getInstance(targetFragment.requireActivity().application)
            .create(ContactDetailLocalContactViewModel::class.java, targetFragment, savedInstanceState)
    }
}
