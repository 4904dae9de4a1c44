/*
 * Bundles three independent yes/no flags for delete, move and rename-folder, set through the
 * three-argument constructor or chained setters and read through getters. The class only stores
 * the flags and derives none of them from other data.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

@Keep
public final class FileNodeOperatorPermission {
    /**
     * All three flags start false, so a default-constructed instance reports every operation as
     * not allowed until a setter or the full constructor sets a flag to true.
     */
    @Keep
    private boolean mCanDelete = false;
    @Keep
    private boolean mCanMove = false;
    @Keep
    private boolean mCanRenameFolder = false;

    public FileNodeOperatorPermission(){
    }

    /**
     * The arguments are positional booleans in the order delete, move, rename folder; passing two
     * in swapped order still compiles and flips both permissions.
     */
    @Keep
    public FileNodeOperatorPermission(
            boolean canDelete,
            boolean canMove,
            boolean canRenameFolder
    ) {
        this.mCanDelete = canDelete;
        this.mCanMove = canMove;
        this.mCanRenameFolder = canRenameFolder;

    }


    public boolean getCanDelete() {
        return mCanDelete;
    }

    public boolean getCanMove() {
        return mCanMove;
    }

    public boolean getCanRenameFolder() {
        return mCanRenameFolder;
    }


    public FileNodeOperatorPermission setCanDelete(boolean canDelete) {
        this.mCanDelete = canDelete;
        return this;
    }

    public FileNodeOperatorPermission setCanMove(boolean canMove) {
        this.mCanMove = canMove;
        return this;
    }

    public FileNodeOperatorPermission setCanRenameFolder(boolean canRenameFolder) {
        this.mCanRenameFolder = canRenameFolder;
        return this;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FileNodeOperatorPermission{");
        sb.append("canDelete=");
        sb.append(mCanDelete);
        sb.append(",");
        sb.append("canMove=");
        sb.append(mCanMove);
        sb.append(",");
        sb.append("canRenameFolder=");
        sb.append(mCanRenameFolder);
        sb.append(",");
        sb.append("}");
        return sb.toString();
    }
}
