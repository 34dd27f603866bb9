package com.pellafen.data.local.dao;

import com.pellafen.data.local.entity.RMPostEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Lookups and deletes go by post id; deleteAllPosts clears the whole cache.
 */
public interface RMPostDao {

    Object insertPost(RMPostEntity network, Continuation<? super Unit> continuation);

    Object deleteAllPosts(Continuation<? super Unit> continuation);

    Object deletePostById(String postId, Continuation<? super Unit> continuation);

    Object getPostById(String postId, Continuation<? super RMPostEntity> continuation);

}
