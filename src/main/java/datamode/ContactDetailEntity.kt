package datamode

/** A contact as its detail query returns it: the node with its numbers and e-mail filled. */
typealias ContactDetailEntity = ti.OrgNode
