/*
 * Declares varargs insert and delete of JsonResponse items, and a read of every stored item.
 */
package com.evvenia.mcpepolices.roomdb;

import com.evvenia.mcpepolices.model.JsonResponse;

import java.util.List;

public interface DAO {

    void insert(JsonResponse... responses);

    void delete(JsonResponse... responses);

    List<JsonResponse> getAll();
}
