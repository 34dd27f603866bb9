package com.pellafen.data.local.dao;

import app.cookbooks.ContinuationCallback;

import account.CookbookCacheManager;

import com.pellafen.data.local.entity.RMPostEntity;

import constraint.j_2;

/**
 * Lookups and deletes go by post id; only getPagingSource takes no continuation argument.
 */
public interface RMPostDao {

    Object insertPost(RMPostEntity network, j_2 continuation);

    Object getPagingSource(CookbookCacheManager cookbookCache);

    Object deletePostById(String postId, j_2 continuation);

    Object getPostById(String postId, ContinuationCallback continuation);

}
