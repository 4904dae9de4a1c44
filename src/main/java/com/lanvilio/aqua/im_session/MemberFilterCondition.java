/*
 * Holds the conditions of a member query: role and type lists, a can-remove flag, a flag list, and
 * several paging, range, sort and filter values. A condition is built either through the
 * constructors and chained setters, or through the nested Builder. The Builder fills one fresh
 * instance and hands out that same instance from build. Lists are stored and returned as live
 * references, so later changes to a list passed in, or to one returned by a getter, show up in the
 * condition.
 */
package com.lanvilio.aqua.im_session;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class MemberFilterCondition {
    private int pageNo;
    private int filterType;

    @Keep
    private ArrayList<ChatterRole.Data> mRoles;

    @Keep
    private ArrayList<ChatterType.Data> mTypes;

    @Keep
    private boolean mOnlyGetCanRemoveMember;

    /**
     * Created at declaration and never replaced, so getFlags returns a list whichever constructor
     * ran; flags change only through that returned list or Builder.addFlag.
     */
    private final ArrayList<Integer> mFlags = new ArrayList<>();

    private int mRange;

    private boolean mOnlineOnly;

    private int mSortType;

    private boolean mIncludeSelf;

    private int mPageSize;

    /**
     * Starts with empty, growable role and type lists, which Builder.addRole relies on when it
     * appends to mRoles.
     */
    public MemberFilterCondition() {
        mRoles = new ArrayList<>();
        mTypes = new ArrayList<>();
        mOnlyGetCanRemoveMember = false;
    }

    /**
     * Keeps the given lists by reference, without copying or null checks; passing null here makes
     * getRoles or getTypes return null, and a later Builder-style append would then fail.
     */
    @Keep
    public MemberFilterCondition(ArrayList<ChatterRole.Data> mRoles, ArrayList<ChatterType.Data> mTypes, boolean mOnlyGetCanRemoveMember) {
        this.mRoles = mRoles;
        this.mTypes = mTypes;
        this.mOnlyGetCanRemoveMember = mOnlyGetCanRemoveMember;
    }

    
    public boolean getOnlyGetCanRemoveMember() {
        return mOnlyGetCanRemoveMember;
    }
    
    /**
     * 联系人角色
     * @return
     */
    
    public ArrayList<ChatterRole.Data> getRoles() {
        return mRoles;
    }
    
    /**
     * 联系人类型
     * @return
     */
    
    public ArrayList<ChatterType.Data> getTypes() {
        return mTypes;
    }
    
    /**
     * 是否只查询可以删除的成员
     * @param onlyGetCanRemoveMember
     * @return
     */
    public MemberFilterCondition setOnlyGetCanRemoveMember(boolean onlyGetCanRemoveMember) {
        mOnlyGetCanRemoveMember = onlyGetCanRemoveMember;
        return this;
    }
    
    /**
     * 联系人角色
     * @param roles
     * @return
     */
    public MemberFilterCondition setRoles(ArrayList<ChatterRole.Data> roles) {
        // Replaces the whole list reference rather than merging, so roles added earlier, for
        // example through the Builder, are dropped.
        mRoles = roles;
        return this;
    }
    
    /**
     * 联系人类型
     * @param types
     * @return
     */
    public MemberFilterCondition setTypes(ArrayList<ChatterType.Data> types) {
        mTypes = types;
        return this;
    }
    
    /** The member flags the query asks for (1: the group's administrators). */
    public ArrayList<Integer> getFlags() {
        return mFlags;
    }

    /** Which members the query covers. */
    public int getRange() {
        return mRange;
    }

    /**
     * Unlike the list and flag setters, this setter and the next two return void, so they cannot
     * be chained.
     */
    public void setRange(int range) {
        mRange = range;
    }

    /** Which members the query keeps (1: the session's members). */
    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    /** How many members a page of the query holds. */
    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    /** Builds a condition flag by flag. */
    public static final class Builder {
        /**
         * The one instance every builder call edits; build returns it without copying, so two
         * build calls give the same object, and builder calls made after build still change it.
         */
        private final MemberFilterCondition condition = new MemberFilterCondition();

        /** The page of members asked for. */
        public Builder setPageNo(int pageNo) {
            condition.pageNo = pageNo;
            return this;
        }

        public Builder addFlag(int flag) {
            condition.mFlags.add(flag);
            return this;
        }

        /** Adds a ChatterRole the query covers. */
        public Builder addRole(int role) {
            // Wraps the raw int in ChatterRole.Data and appends it; calling twice with the same
            // value adds a second, equal entry.
            condition.mRoles.add(new ChatterRole.Data(role));
            return this;
        }

        public Builder setOnlineOnly(boolean onlineOnly) {
            condition.mOnlineOnly = onlineOnly;
            return this;
        }

        public Builder setSortType(int sortType) {
            condition.mSortType = sortType;
            return this;
        }

        public Builder setIncludeSelf(boolean includeSelf) {
            condition.mIncludeSelf = includeSelf;
            return this;
        }

        public MemberFilterCondition build() {
            return condition;
        }
    }

    @Override
    public String toString() {
        // Reports only the roles, types and can-remove flag; page, flags, range, sort and the
        // other values are left out, and the text ends with ",}".
        return "MemberFilterCondition{" 
                + "roles=" + mRoles
                + ",types=" + mTypes
                + ",onlyGetCanRemoveMember=" + mOnlyGetCanRemoveMember
                + ",}";
    }
}
