/*
 * Declares Room queries and writes for the Portfolio table: lookups by id, name pattern and
 * exchange, sorted lists, the maximum id and sort values, renames and timestamp updates. Several
 * listings leave out any portfolio that has an active price alert in CryptoPriceAlert. The
 * LiveData variants re-run their query and deliver new results when the tables they read change.
 */
package com.velvitia.cryptotracker.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velvitia.cryptotracker.entity.Portfolio;

import java.util.List;

@Dao
public abstract class PortfolioDao {
    /**
     * Drops every portfolio whose id appears as portfolio_id on an alert row with is_alarm = 1,
     * then orders by sort, highest first.
     */
    @Query("SELECT * FROM Portfolio where id not in (select DISTINCT portfolio_id from CryptoPriceAlert where is_alarm = 1) order by sort desc" )
    public abstract List<Portfolio> getAllPortfolioNormal();

    @Query("SELECT * FROM Portfolio where id = :id limit 1" )
    public abstract Portfolio getPortfolioByID(Long id);

    @Query("SELECT * FROM Portfolio order by sort desc" )
    public abstract List<Portfolio> getAllPortfolioExchangeAPI();

    /**
     * Keeps only portfolios with a positive exchange_api_id; a value of 0 or NULL is left out.
     */
    @Query("SELECT * FROM Portfolio where exchange_api_id > 0 order by id desc")
    public abstract List<Portfolio> getAllPortfolioNotLiveData();

    @Query("SELECT * FROM Portfolio where exchange_api_id > 0 ")
    public abstract List<Portfolio> getPortfolioFromExchange();

    @Query("SELECT * FROM Portfolio where exchange_api_id > 0 and exchange = :exchange ")
    public abstract List<Portfolio> getListPortfolioByExchange(String exchange);

    @Query("SELECT * FROM Portfolio where id not in (select DISTINCT portfolio_id from CryptoPriceAlert where is_alarm = 1) order by sort desc" )
    public abstract LiveData<List<Portfolio>> getAllPortfolioNormalLive();

    /**
     * MAX over an empty table is NULL, so these return null rather than 0 when no portfolio
     * exists.
     */
    @Query("SELECT Max(id) FROM Portfolio" )
    public abstract LiveData<Long> getMaxId();

    @Query("SELECT Max(id) FROM Portfolio" )
    public abstract Integer getMaxID();

    @Query("SELECT Max(sort) FROM Portfolio" )
    public abstract Integer getMaxSort();

    /**
     * With IGNORE, a row whose key already exists is skipped and the returned row id is -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract long insert(Portfolio portfolio);

    @Query("SELECT * FROM Portfolio where id not in (select DISTINCT portfolio_id from CryptoPriceAlert where is_alarm = 1) order by id desc" )
    public abstract LiveData<List<Portfolio>> getAllPortfolio();

    /**
     * The subquery yields the given id only if PortfolioCrypto has rows for it. Example: with
     * portfolios 1, 2 and 3 and holdings under 2, passing 2 returns 3 and 1, while passing 3 with
     * no holdings returns all three.
     */
    @Query("SELECT * FROM Portfolio where id NOT IN(SELECT DISTINCT portfolioID FROM PortfolioCrypto Where portfolioID = :portfolioID) order by id desc" )
    public abstract LiveData<List<Portfolio>> getPortfolioDiffID(long portfolioID);

    @Query("SELECT * FROM Portfolio where id NOT IN(SELECT DISTINCT portfolioID FROM PortfolioCrypto Where portfolioID = :portfolioID) order by id desc" )
    public abstract List<Portfolio> getPortfolioDiffIDNormal(long portfolioID);

    /**
     * The inner join keeps only portfolios whose exchange_api_id matches an ExchangeToken id,
     * selecting the Portfolio columns by name.
     */
    @Query("select p.id as id, p.name as name, p.fiatCurrency as fiatCurrency, p.investedAmount as investedAmount, p.sort as sort, p.exchange_api_id as exchange_api_id, p.portfolio_main as portfolio_main , p.last_time_request as last_time_request, p.first_time as first_time, p.removed as removed, p.exchange as exchange from Portfolio as p  inner join ExchangeToken as e on p.exchange_api_id = e.id  order by id desc")
    public abstract List<Portfolio> getAllTypePortfolio();

    /**
     * The argument is a LIKE pattern. Without % or _ it matches the whole name, ignoring ASCII
     * case.
     */
    @Query("SELECT * FROM Portfolio where name like :queryName")
    public abstract List<Portfolio> getPortfolioFilterByName(String queryName);

    /**
     * REPLACE overwrites rows that share a key and inserts the rest, so this both updates and
     * adds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void update(List<Portfolio> portfolios);

    @Query("DELETE FROM Portfolio WHERE id = :portfolioID")
    public abstract void deleteByID(long portfolioID);

    @Delete
    public abstract void delete(Portfolio p);

    @Query("SELECT name FROM Portfolio where id = :id limit 1" )
    public abstract String getPorfolioName(long id);

    @Query("UPDATE Portfolio set name = :newName where id = :id")
    public abstract void updateName(long id, String newName);

    @Query("UPDATE Portfolio set last_time_request = :newName where id = :id")
    public abstract void updateLastTimeRequest(long id, long newName);

    @Query("UPDATE Portfolio set first_time = :newName where id = :id")
    public abstract void updateFirstTime(long id, long newName);

    /**
     * Returns the id of the first name matching the pattern, or null when none matches.
     */
    @Query("SELECT id FROM Portfolio where name like :porfolioName")
    public abstract Long getIdByTitle(String porfolioName);

    @Query("Select * from Portfolio where name like :name limit 1")
    public abstract Portfolio getPortfolioByName(String name);

    @Query("Delete from Portfolio")
    public abstract void deleteAll();

    @Query("Select COUNT(*) from Portfolio")
    public abstract Integer getCount();
}
