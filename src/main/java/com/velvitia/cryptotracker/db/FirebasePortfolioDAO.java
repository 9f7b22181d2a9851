/*
 * Reads and writes a user's portfolios in the Firestore "portfolios" collection. Each portfolio
 * document has a user_id field and a "coins" subcollection, and each coin document keeps its
 * transactions as a "trans" array of maps. Queries are limited to the signed-in user by filtering
 * on user_id. Transaction edits fetch the coin document, change the trans list in memory, then
 * write it back with set or update. Results go back to callers as LiveData status codes, raw Tasks
 * or a CompletionLiveData. The single shared instance holds the collection reference, the shared
 * slug LiveData and the slug listener registrations, so every caller works on that same state.
 */
package com.velvitia.cryptotracker.db;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.config.PriceType;
import com.velvitia.cryptotracker.entity.Portfolio;
import com.velvitia.cryptotracker.entity.PortfolioCoin;
import com.velvitia.cryptotracker.entity.PortfolioCrypto;
import com.velvitia.cryptotracker.entity.PortfolioCryptoTransaction;
import com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction;
import com.velvitia.cryptotracker.network.ApiResponse;
import com.velvitia.cryptotracker.utils.Firebase.CompletionLiveData;
import com.velvitia.cryptotracker.utils.Firebase.FirebasePortfolio;
import com.velvitia.cryptotracker.utils.Firebase.QueryLiveData;
import com.velvitia.cryptotracker.utils.FirebaseUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.firestore.WriteBatch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The constructor is private, so getInstance is the only way to reach the shared instance and its
 * listener state.
 */
public class FirebasePortfolioDAO {

    /**
     * Created eagerly when the class loads, and the constructor calls
     * FirebaseFirestore.getInstance(), so Firebase must be initialised before this class is first
     * touched.
     */
    private static FirebasePortfolioDAO singleton = new FirebasePortfolioDAO();
    private static final String PORTFOLIOS = "portfolios";
    /**
     * Field name that every per-user query filters on, matched against the current user's uid.
     */
    public static final String USER_ID = "user_id";

    public Map<Long, String> listPortfolioDocumentID = new HashMap<>();
    private FirebaseFirestore db = null;
    public CollectionReference collectionReference = null;
    public Query query = null;
    /**
     * Every call to testFilterSlug returns this same object, so all observers share the latest
     * slug result and it keeps the previous slug's value until new snapshots arrive.
     */
    public MutableLiveData<List<PortfolioCryptoWithTransaction>> liveDataTransaction = new MutableLiveData<>();
    /**
     * Registration for the outer per-user portfolio query started by testFilterSlug; kept so the
     * next call can stop it.
     */
    private ListenerRegistration slugListener = null;
    /**
     * One registration per portfolio's coins subcollection from the latest outer snapshot; cleared
     * and rebuilt on each snapshot.
     */
    private final List<ListenerRegistration> slugCoinListeners = new ArrayList<>();

    /**
     * Both collectionReference and query point at the whole unfiltered collection; user filtering
     * is added per method.
     */
    private FirebasePortfolioDAO() {
        db = FirebaseFirestore.getInstance();
        collectionReference = FirebaseFirestore.getInstance().collection(PORTFOLIOS);
        query = FirebaseFirestore.getInstance().collection(PORTFOLIOS);
    }

    public static FirebasePortfolioDAO getInstance() {
        return singleton;
    }

    /**
     * Writes only portfolios whose isWatchOnly is 0; watch-only ones are ignored here, unlike
     * insertnewPortfolio, which maps both kinds. Nothing is reported back to the caller.
     */
    public void addPortfolio(Portfolio portfolio) {
        if (portfolio.isWatchOnly == 0) {
            FirebasePortfolio portfolioNormal = FirebaseUtils.getInstance().mapPortfolioNormal(portfolio);
            collectionReference.add(portfolioNormal)
                    .addOnSuccessListener(documentReference -> {

                    });
        }
    }

    /**
     * The query is observed only while the returned LiveData has active observers. A success
     * posts code 200 with the sorted list; any
     * exception, including a null data list, posts 500 with an empty list.
     */
    public LiveData<ApiResponse<List<FirebasePortfolio>>> getAllPortfolio() {

        // MediatorLiveData only listens to its sources while it has active observers, which is
        // what limits the query to that time.
        MediatorLiveData<ApiResponse<List<FirebasePortfolio>>> dataResource = new MediatorLiveData<>();

        // Built from getQueryAllPortfolio, so only the signed-in user's portfolio documents are
        // mapped to FirebasePortfolio.
        QueryLiveData<FirebasePortfolio> queryLiveData = new QueryLiveData<>(getQueryAllPortfolio(), FirebasePortfolio.class);

        dataResource.addSource(queryLiveData, listFirebaseResource -> {
            try {
                List<FirebasePortfolio> firebasePortfolios = listFirebaseResource.data();
                // Sorts in place using FirebasePortfolio's own ordering before posting.
                Collections.sort(firebasePortfolios);
                dataResource.postValue(new ApiResponse<>(200, firebasePortfolios, null));
            } catch (Exception e) {
                dataResource.postValue(new ApiResponse<>(500, new ArrayList<>(), e.getLocalizedMessage()));
            }
        });

        return dataResource;
    }

    /**
     * One-off read of every coin document under the given portfolio; the document ID alone selects
     * it, with no user filter.
     */
    public Task<QuerySnapshot> getTransactionInPortfolioNormal(String portfolioDocumentID) {
        return db.collection(PORTFOLIOS)
                .document(portfolioDocumentID)
                .collection("coins")
                .get();
    }


    public void getAllCoinFromPortfolios(DocumentSnapshot queryDocumentSnapshot) {
        Map<String, Object> dataPortfolio = queryDocumentSnapshot.getData();
        // The flag is only read; nothing is done with it yet.
        boolean isWatchOnly = (Boolean) dataPortfolio.get("isWatchOnly");
    }


    /**
     * Gives the same user filter as getQueryAllPortfolio, but takes the uid from
     * FirebaseUtils.getUid().
     */
    public Query getAllTransforSlug(String slug) {

        Query query = collectionReference.whereEqualTo(USER_ID, FirebaseUtils.getUid());
        return query;
    }

    /**
     * Collects, across all of the user's portfolios, the coin document whose ID equals slug. It
     * listens to the portfolio query and, on each snapshot, attaches a listener to every
     * portfolio's coins subcollection. Each match is kept in slugByPortfolio under its portfolio
     * document ID, and the flattened list is republished when an entry is added or removed.
     * Example: portfolios A and B both hold "bitcoin", so the list is [A's, B's]; if bitcoin is
     * then deleted from B, B's entry is removed and [A's] is published.
     */
    public LiveData<List<PortfolioCryptoWithTransaction>> testFilterSlug(String slug) {

        // Both collections belong to this call and are shared by all of its inner listeners.
        // LinkedHashMap orders entries by their latest put, because each update removes the entry
        // first.
        List<PortfolioCryptoWithTransaction> transactionList = new ArrayList<>();
        Map<String, PortfolioCryptoWithTransaction> slugByPortfolio = new LinkedHashMap<>();

        // Stops the previous call's listeners first; otherwise they would keep writing their old
        // slug's results into the shared liveDataTransaction.
        if (slugListener != null) {
            slugListener.remove();
        }
        removeSlugCoinListeners();
        slugListener = collectionReference.whereEqualTo(USER_ID, FirebaseUtils.getUid())
                .addSnapshotListener((snapshots, e) -> {
                    if (e != null) {
                        return;
                    }
                    // Each outer snapshot re-registers every coins listener; without this, every
                    // portfolio change would stack another duplicate listener.
                    removeSlugCoinListeners();
                    for (DocumentSnapshot documentSnapshot : snapshots.getDocuments()) {
                        // Portfolio's numeric "id" field, captured for every entry built from this
                        // portfolio; null if the field is absent.
                        Long portfolioID = documentSnapshot.getLong("id");
                        Portfolio portfolio = Portfolio.from(documentSnapshot);
                        // One-element list attached to each entry so it carries its own portfolio.
                        List<Portfolio> portfolios = new ArrayList<>();
                        portfolios.add(portfolio);
                        slugCoinListeners.add(collectionReference.document(documentSnapshot.getId())
                                .collection("coins")
                                .addSnapshotListener((value, error) -> {
                                    if (error != null) {
                                        // A listener error clears the shared result to null for
                                        // every observer. Firestore delivers snapshots on the main
                                        // thread by default, which setValue requires.
                                        liveDataTransaction.setValue(null);
                                    } else {
                                        if (value.getDocuments() != null) {
                                            // Drops this portfolio's old entry first so a coin
                                            // that has disappeared stops being listed; changed is
                                            // true if an entry existed before.
                                            boolean changed = slugByPortfolio.remove(documentSnapshot.getId()) != null;
                                            for (DocumentSnapshot documentChange : value.getDocuments()) {
                                                // Matches on the coin document ID, not on a field
                                                // inside the document.
                                                if (documentChange.getId().equals(slug)) {
                                                    PortfolioCryptoWithTransaction cryptoWithTransaction = PortfolioCryptoWithTransaction.from(documentChange, portfolioID);
                                                    cryptoWithTransaction.setPortfolios(portfolios);
                                                    // ICO coins are left out of the result, but the
                                                    // match still sets changed so a removed entry is
                                                    // republished.
                                                    if (!cryptoWithTransaction.portfolioCrypto.isICO) {
                                                        slugByPortfolio.put(documentSnapshot.getId(), cryptoWithTransaction);
                                                    }
                                                    changed = true;
                                                }
                                            }
                                            if (changed) {
                                                // Refills and republishes the same list instance, so
                                                // observers receive the same reference each time.
                                                transactionList.clear();
                                                transactionList.addAll(slugByPortfolio.values());
                                                liveDataTransaction.setValue(transactionList);
                                            }
                                        }
                                    }
                                }));
                    }
                });
        // Returned right away; it is filled in only when snapshots arrive.
        return liveDataTransaction;

    }

    /**
     * Stops every per-portfolio coins listener and empties the list so it can be rebuilt.
     */
    private void removeSlugCoinListeners() {
        for (ListenerRegistration registration : slugCoinListeners) {
            registration.remove();
        }
        slugCoinListeners.clear();
    }

    /**
     * Public entry point to insertnewPortfolio; the returned Task gives the new document's
     * reference.
     */
    public Task<DocumentReference> insertNewPortfolio(Portfolio portfolio) {
        return insertnewPortfolio(portfolio);
    }

    /**
     * Deletes only the portfolio document named by portfolioDOcumentID. CompletionLiveData is the
     * task's complete listener, so it receives both success and failure.
     */
    public CompletionLiveData deletePortfolio(long portfolioId, String portfolioDOcumentID) {
        CompletionLiveData completionLiveData = new CompletionLiveData();

        deletePortfolioByID(portfolioId, portfolioDOcumentID)
                .addOnCompleteListener(completionLiveData);

        return completionLiveData;
    }


    /**
     * One-off read of the signed-in user's portfolios, with the same filter as
     * getQueryAllPortfolio.
     */
    public Task<QuerySnapshot> getPortfolios() {
        return db.collection(PORTFOLIOS)
                .whereEqualTo(USER_ID, FirebaseUtils.getInstance().getUid())
                .get();
    }

    /**
     * Builds the path portfolios/{portfolioDocumentId}/coins/{coinSlug} in one string and deletes
     * that document without reporting the result.
     */
    public void removeCoin(String portfolioDocumentId, String coinSlug) {
        collectionReference.document(portfolioDocumentId + "/coins/" + coinSlug)
                .delete();

    }

    /**
     * Posts -1 for an empty document ID, 0 if the read or write fails, and 1 once the write
     * succeeds.
     */
    public LiveData<Long> addTransaction(String portfolioDOcumentID, PortfolioCrypto portfolioCrypto, PortfolioCryptoTransaction portfolioCryptoTransaction) {
        MutableLiveData<Long> completionLiveData = new MutableLiveData<>();
        long portfolioID = portfolioCrypto.portfolioId;
        final String slug = portfolioCrypto.slug;

        if (TextUtils.isEmpty(portfolioDOcumentID)) {
            completionLiveData.postValue(-1L);
            return completionLiveData;
        }

        // The coin document is keyed by the slug, so each portfolio has at most one document per
        // coin.
        DocumentReference colRef = collectionReference.document(portfolioDOcumentID)
                .collection("coins")
                .document(slug);

        // Read-modify-write: the existing trans array is read, the new transaction is appended in
        // memory, and the whole document is written back.
        colRef.get()
                .addOnSuccessListener(documentSnapshot -> {
                    Map<String, Object> coinInsertMap = new HashMap<>();
                    coinInsertMap.put("name", portfolioCrypto.name);
                    coinInsertMap.put("symbol", portfolioCrypto.symbol);
                    // A coin document that does not exist yet gives null here, so a new list is
                    // started with just this transaction; two existing entries become three after
                    // the append.
                    if (documentSnapshot.get("trans") != null) {
                        ArrayList<Map<String, Object>> arrMap = (ArrayList<Map<String, Object>>) documentSnapshot.get("trans");
                        arrMap.add(portfolioCryptoTransaction.toHashMap());
                        coinInsertMap.put("trans", arrMap);
                    } else {
                        ArrayList<Map<String, Object>> arrMap = new ArrayList<>();
                        arrMap.add(portfolioCryptoTransaction.toHashMap());
                        coinInsertMap.put("trans", arrMap);
                    }
                    // set without merge replaces the document, so only name, symbol and trans
                    // remain afterwards.
                    colRef.set(coinInsertMap)
                            .addOnSuccessListener(p1 -> completionLiveData.postValue(1L))
                            .addOnFailureListener(p1 -> completionLiveData.postValue(0L));

                })
                .addOnFailureListener(e -> completionLiveData.postValue(0L));

        return completionLiveData;
    }

    /**
     * Removes the transaction whose createHashValue equals transacionHashId from the coin
     * document. If that entry is an original transaction with a non-empty id, it also removes the
     * entry with the same id from the coin document whose symbol matches the pair's second part.
     * Posts 1 for an empty portfolio ID or a hash with no match, 1 or 0 for each write, and 0 when
     * a read fails. With the paired step, more than one value can be posted, in the order the
     * tasks finish.
     */
    public LiveData<Integer> deleteTransaction(long transactionID,
                                               long portfolioID,
                                               String transacionHashId,
                                               String slug,
                                               String portfolioDOcumentID) {

        MutableLiveData<Integer> completionLiveData = new MutableLiveData<>();

        if (TextUtils.isEmpty(portfolioDOcumentID)) {
            completionLiveData.postValue(1);
            return completionLiveData;
        }

        final DocumentReference doc = collectionReference.document(portfolioDOcumentID)
                .collection("coins")
                .document(slug);

        doc.get()
                .addOnSuccessListener(documentSnapshot -> {
                    // Full document map that is written back with update, so the other fields are
                    // rewritten unchanged.
                    Map<String, Object> data = documentSnapshot.getData();
                    List<Map<String, Object>> arrMap = new ArrayList<>();
                    if (documentSnapshot.get("trans") != null) {
                        arrMap = (List<Map<String, Object>>) documentSnapshot.get("trans");
                    }
                    // Linear search by computed hash; count ends equal to the list size when
                    // nothing matches.
                    int count = 0;
                    for (Map<String, Object> map : arrMap) {

                        PortfolioCryptoTransaction transaction = PortfolioCryptoTransaction.from((HashMap<String, Object>) map);
                        if (transacionHashId.equals(transaction.createHashValue())) {
                            break;
                        }
                        count++;
                    }

                    // Nothing matched: reported as 1 with no write.
                    if (count >= arrMap.size()) {
                        completionLiveData.postValue(1);
                        return;
                    }

                    Map<String, Object> cryptoWillDelete = arrMap.get(count);
                    // itemId and originalId both come from the entry's "id" field.
                    String itemId = (String) cryptoWillDelete.get("id");
                    boolean isOriginalTransaction = (boolean) cryptoWillDelete.get("isOriginalTransaction");
                    String originalId = (String) cryptoWillDelete.get("id");
                    // Pair strings are "base/quote", so "BTC/USDT" gives withSlug "USDT". The pair
                    // "/" splits into no parts and stays "/".
                    String withSlug = (String) cryptoWillDelete.get("pair");
                    if (withSlug.split("/").length > 1) {
                        withSlug = withSlug.split("/")[1];
                    }

                    arrMap.remove(count);


                    data.put("trans", arrMap);

                    // A coin left with no transactions has its document deleted instead of being
                    // stored with an empty array.
                    if (arrMap.size() == 0) {
                        collectionReference.document(portfolioDOcumentID)
                                .collection("coins")
                                .document(slug)
                                .delete()
                                .addOnSuccessListener(p1 -> completionLiveData.postValue(1))
                                .addOnFailureListener(p1 -> completionLiveData.postValue(0));
                    } else {
                        collectionReference.document(portfolioDOcumentID)
                                .collection("coins")
                                .document(slug)
                                .update(data)
                                .addOnSuccessListener(p1 -> completionLiveData.postValue(1))
                                .addOnFailureListener(p1 -> completionLiveData.postValue(0));
                    }

                    // Paired-entry cleanup, run right after the first write is started rather than
                    // after it finishes.
                    if (isOriginalTransaction && !originalId.equals("")) {
                        collectionReference.document(portfolioDOcumentID)
                                .collection("coins")
                                .whereEqualTo("symbol", withSlug)
                                .get()
                                .addOnSuccessListener(queryDocumentSnapshots -> {
                                    if (queryDocumentSnapshots.getDocuments().size() == 0) {
                                        completionLiveData.postValue(0);
                                    } else {
                                        // Only the first matching document is changed.
                                        DocumentSnapshot doc1 = queryDocumentSnapshots.getDocuments().get(0);
                                        final String documentID = doc1.getId();
                                        Map<String, Object> data1 = doc1.getData();


                                        List<Map<String, Object>> transList = (List<Map<String, Object>>) doc1.get("trans");

                                        int index = 0;
                                        for (Map<String, Object> map : transList) {
                                            // Matches the paired entry by the shared id value read
                                            // above.
                                            if (((String) map.get("id")).equals(itemId)) {
                                                break;
                                            }
                                            index++;
                                        }

                                        // No paired entry found: posts 1 and leaves that document
                                        // alone.
                                        if (index >= transList.size()) {
                                            completionLiveData.postValue(1);
                                            return;
                                        }

                                        transList.remove(index);

                                        data1.put("trans", transList);

                                        // Same rule as the main document: delete it when empty,
                                        // otherwise update the trans array.
                                        if (transList.size() == 0) {
                                            collectionReference.document(portfolioDOcumentID)
                                                    .collection("coins")
                                                    .document(documentID)
                                                    .delete()
                                                    .addOnSuccessListener(p1 -> completionLiveData.postValue(1))
                                                    .addOnFailureListener(p1 -> completionLiveData.postValue(0));
                                        } else {
                                            collectionReference.document(portfolioDOcumentID)
                                                    .collection("coins")
                                                    .document(documentID)
                                                    .update(data1)
                                                    .addOnSuccessListener(p1 -> completionLiveData.postValue(1))
                                                    .addOnFailureListener(p1 -> completionLiveData.postValue(0));
                                        }
                                    }
                                })
                                .addOnFailureListener(e -> completionLiveData.postValue(0));

                    }
                }).addOnFailureListener(e -> completionLiveData.postValue(0));

        return completionLiveData;
    }


    /**
     * Writes the coin under a document ID from base64(), replacing any document already there.
     * firebaseID is set on the caller's object before the empty-ID check, so it changes even when
     * nothing is written. Posts -1 for an empty portfolio ID or a failed write and 1 on success.
     */
    public LiveData<Long> insertCoinToPortfolio(PortfolioCoin portfolioCoin, String portfolioDocumentId) {
        MutableLiveData<Long> completionLiveData = new MutableLiveData<>();
        portfolioCoin.firebaseID = portfolioCoin.base64();

        if (TextUtils.isEmpty(portfolioDocumentId)) {
            completionLiveData.postValue(-1L);
            return completionLiveData;
        }

        collectionReference.document(portfolioDocumentId)
                .collection("coins")
                .document(portfolioCoin.base64())
                .set(portfolioCoin.toHashMap())
                .addOnSuccessListener(p1 -> completionLiveData.postValue(1L))
                .addOnFailureListener(p1 -> completionLiveData.postValue(-1L));
        return completionLiveData;
    }

    /**
     * Returns silently when either ID is empty; the result of the delete is not reported.
     */
    public void deletePortfolioCoin(PortfolioCoin portfolioCoin, String portfolioDocumentId) {

        if (TextUtils.isEmpty(portfolioDocumentId) || TextUtils.isEmpty(portfolioCoin.base64())) {
            return;
        }

        collectionReference.document(portfolioDocumentId)
                .collection("coins")
                .document(portfolioCoin.base64())
                .delete()
                .addOnSuccessListener(p1 -> {

                })
                .addOnFailureListener(p1 -> {

                });
    }

    /**
     * Watch-only and normal portfolios are mapped differently; add() creates an automatically
     * generated document ID that the returned Task yields.
     */
    private Task<DocumentReference> insertnewPortfolio(Portfolio portfolio) {
        Object objectTask;
        if (portfolio.isWatchOnly == 0) {
            objectTask = FirebaseUtils.getInstance().mapPortfolioNormal(portfolio);
        } else {
            objectTask = FirebaseUtils.getInstance().mapPortfolioWatchOnly(portfolio);
        }

        return db.collection(PORTFOLIOS)
                .add(objectTask);

    }

    /**
     * Writes each portfolio's sort value into its "id" field; the tasks are dropped, and
     * portfolios without a document ID are skipped.
     */
    public void updatePortfolios(List<Portfolio> portfolios) {
        for (Portfolio portfolio : portfolios) {
            updatePortfolioID(portfolio);
        }
    }

    /**
     * Firestore update fails if the portfolio document does not exist, which the returned Task
     * reports.
     */
    public Task<Void> updatePortfolioName(String portfolioDOcumentID, String portfolioName) {
        return collectionReference.document(portfolioDOcumentID)
                .update("title", portfolioName);
    }

    private Task<Void> deletePortfolioByID(long portfolioID, String portfolioDocumentID) {
        return collectionReference.document(portfolioDocumentID).delete();
    }

    /**
     * Returns null instead of a Task when the document ID is empty. Otherwise it stores the sort
     * position in the "id" field.
     */
    private Task<Void> updatePortfolioID(Portfolio portfolio) {

        if (TextUtils.isEmpty(portfolio.doucmentID)) {
            return null;
        }

        return collectionReference.document(portfolio.doucmentID)
                .update("id", portfolio.sort);
    }

    /**
     * Takes the uid straight from FirebaseAuth, while the other queries go through FirebaseUtils.
     */
    public Query getQueryAllPortfolio() {

        String userID = FirebaseAuth.getInstance().getUid();

        Query query = collectionReference.whereEqualTo(USER_ID, userID);

        return query;
    }


    /**
     * Blocks on Tasks.await twice, so it must run off the main thread, where Tasks.await throws.
     * All matched documents are deleted in one batch, and the snapshots that were deleted are
     * returned.
     */
    private static List<DocumentSnapshot> deleteQueryBatch(final Query query) throws Exception {
        QuerySnapshot querySnapshot = Tasks.await(query.get());

        WriteBatch batch = query.getFirestore().batch();
        for (DocumentSnapshot _event : querySnapshot) {
            batch.delete(_event.getReference());
        }
        Tasks.await(batch.commit());

        return querySnapshot.getDocuments();
    }

    /**
     * Deletes the coin's document, chosen by its slug, from the given portfolio.
     */
    private Task<Void> deletePortfolioWithTransaction(PortfolioCryptoWithTransaction portfolio, String portfolioDocumentId) {
        String slug = portfolio.portfolioCrypto.slug;


        return collectionReference.document(portfolioDocumentId)
                .collection("coins")
                .document(slug)
                .delete();

    }

    /**
     * Merges a moved coin into the target portfolio. If the target already has the coin (it has a
     * name field), the local transactions are appended to the remote ones, or replace them when
     * the remote list is empty. If it has no name, backupTransaction writes a fresh document. If
     * the read fails, a merge write adds the transactions with arrayUnion.
     */
    private void addCoinToPortfolio(String portfolioDocumentId, PortfolioCryptoWithTransaction portfolio) {
        String slug = portfolio.portfolioCrypto.slug;

        collectionReference.document(portfolioDocumentId)
                .collection("coins")
                .document(slug)
                .get()
                .addOnSuccessListener(documentSnapshot -> {
                    if (documentSnapshot.get("name") != null) {
                        Map<String, Object> coinData = documentSnapshot.getData();
                        List<Map<String, Object>> transFire = (List<Map<String, Object>>) documentSnapshot.get("trans");
                        List<Map<String, Object>> transLocal = portfolio.getTransactions();
                        if (transFire.size() > 0) {
                            for (Map<String, Object> tran : transLocal) {
                                transFire.add(tran);
                            }
                        } else {
                            transFire = transLocal;
                        }
                        coinData.put("trans", transFire);
                        collectionReference.document(portfolioDocumentId)
                                .collection("coins")
                                .document(slug)
                                .set(coinData);
                    } else {
                        backupTransaction(portfolio, portfolioDocumentId);
                    }
                })
                .addOnFailureListener(e -> {
                    Map<String, Object> coinData = new HashMap<>();
                    coinData.put("name", portfolio.portfolioCrypto.name);
                    coinData.put("symbol", portfolio.portfolioCrypto.symbol);
                    // arrayUnion adds only the elements that are not already in the stored array,
                    // and the merge keeps the other fields.
                    coinData.put("trans", FieldValue.arrayUnion(portfolio.getTransactions().toArray()));
                    collectionReference.document(portfolioDocumentId)
                            .collection("coins")
                            .document(slug)
                            .set(coinData, SetOptions.merge());
                });
    }

    /**
     * Converts each transaction to the stored map layout, with time as a Date built from epoch
     * milliseconds. It then writes name, symbol and trans in a one-operation batch that replaces
     * the coin document. Example: exchange set, base "BTC" and symbol "USDT" give pair "BTC/USDT";
     * an empty exchange gives "/".
     */
    public void backupTransaction(PortfolioCryptoWithTransaction coin, String portfolioDOcumentID) {
        List<Map<String, Object>> trans = new ArrayList<>();
        for (PortfolioCryptoTransaction tran : coin.transactions) {
            Map<String, Object> map = new HashMap<>();
            map.put("time", new Date(tran.transactionTime));
            map.put("type", tran.transactionType);
            map.put("price", tran.currentPrice);
            map.put("amount", tran.quantity);
            map.put("currency", tran.currency);
            map.put("exchange", tran.exchange);
            String pair = tran.exchangeBaseSymbol + "/" + tran.exchangeSymbol;
            if (tran.exchange.equals("")) {
                pair = "/";
            }
            map.put("pair", pair);
            map.put("fiatPrice", tran.fiatPrice);
            map.put("ratio_usd", tran.ratioUSDAndPrice);
            map.put("note", tran.note);
            map.put("transactionFee", tran.transactionFee);
            map.put("id", tran.firebaseID);
            map.put("isOriginalTransaction", tran.isOriginalTransaction);
            trans.add(map);
        }

        DocumentReference doc = db.collection(PORTFOLIOS).document(portfolioDOcumentID)
                .collection("coins").document(coin.portfolioCrypto.slug);
        WriteBatch batch = db.batch();
        Map<String, Object> coinData = new HashMap<>();
        coinData.put("trans", trans);
        coinData.put("name", coin.portfolioCrypto.name);
        coinData.put("symbol", coin.portfolioCrypto.symbol);
        batch.set(doc, coinData);
        batch.commit().addOnFailureListener(e -> {
        });
    }

    /**
     * Deletes the coin from the previous portfolio and then adds it to the new one.
     * addOnCompleteListener runs on failure too, so the add happens even if the delete failed. The
     * transactions come from crypto itself, because the source document may already be gone.
     */
    public void moveCoin(String portfolioDOcumentID, String previosPortfolioDocumetID, PortfolioCryptoWithTransaction crypto) {
        deletePortfolioWithTransaction(crypto, previosPortfolioDocumetID).addOnCompleteListener(task -> {
            addCoinToPortfolio(portfolioDOcumentID, crypto);
        }).addOnFailureListener(e -> {

        });
    }

    /**
     * Finds the transaction by computed hash in the coin's trans array and overwrites amount,
     * time, price, note, fee, type and fiatPrice. Posts 0 for empty IDs, a missing document, no
     * match or a failed read or write, and 1 after a successful update. When the trans array is
     * empty, nothing is posted.
     */
    public LiveData<Integer> updateTransaction(PriceType pricesType,
                                                      double qtySymbol,
                                                      Long tranTime,
                                                      Double currentPrice,
                                                      String note,
                                                      Double fee,
                                                      String hashIdTransaction,
                                                      Long id,
                                                      String slug,
                                                      int type,
                                                      double fiatPriceCurrency,
                                                      String portfolioDocumentID) {
        MutableLiveData<Integer> completionLiveData = new MutableLiveData<>();

        if (TextUtils.isEmpty(portfolioDocumentID) || TextUtils.isEmpty(slug)) {
            completionLiveData.postValue(0);
            return completionLiveData;
        }
        collectionReference.document(portfolioDocumentID)
                .collection("coins")
                .document(slug)
                .get()
                .addOnSuccessListener(documentSnapshot -> {
                    // Taken before the null check and written back later with the edited trans
                    // list.
                    Map<String, Object> data = documentSnapshot.getData();
                    if (documentSnapshot != null && documentSnapshot.getData() != null) {
                        List<Map<String, Object>> arrMap = (List<Map<String, Object>>) documentSnapshot.getData().get("trans");
                        if (arrMap.size() > 0) {
                            int count = 0;
                            for (Map<String, Object> map : arrMap) {

                                PortfolioCryptoTransaction transaction = PortfolioCryptoTransaction.from((HashMap<String, Object>) map);
                                if (hashIdTransaction.equals(transaction.createHashValue())) {
                                    break;
                                }
                                count++;
                            }

                            if (count >= arrMap.size()) {
                                completionLiveData.postValue(0);
                            } else {
                                // The map is edited in place; arrMap holds the same object, so the
                                // trans list put into data already carries the changes.
                                HashMap<String, Object> map = (HashMap<String, Object>) arrMap.get(count);
                                map.put("amount", qtySymbol);
                                map.put("time", new Date(tranTime));
                                map.put("price", currentPrice);
                                map.put("note", note);
                                map.put("transactionFee", fee);
                                map.put("type", type);
                                map.put("fiatPrice", fiatPriceCurrency);


                            data.put("trans", arrMap);
                            collectionReference.document(portfolioDocumentID)
                                    .collection("coins")
                                    .document(slug)
                                    .update(data)
                                    .addOnSuccessListener(p1 -> completionLiveData.postValue(1))
                                    .addOnFailureListener(p1 -> completionLiveData.postValue(0));
                            }


                        }
                    } else {
                        completionLiveData.postValue(0);
                    }
                })
                .addOnFailureListener(e -> completionLiveData.postValue(0));

        return completionLiveData;
    }

}
