/*
 * Empty class with no fields or methods, so an instance carries no data.
 */
package com.velvitia.cryptotracker.entity.PortfolioEntity;

public class NewSlug {

}
