/*
 * Builds criteria trees and checks the query text and bind values that SelectExpression produces
 * from them. The cases cover joins, filters, subqueries, composite logic, distinct and constructor
 * selects, and criteria display parameters.
 */
package com.jalremex.bph.dataaccess.expression;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.jalremex.bph.dataaccess.search.BasicFilter;
import com.jalremex.bph.dataaccess.search.Criteria;
import com.jalremex.bph.dataaccess.search.JoinParameter;
import com.jalremex.bph.dataaccess.search.OrderBy;
import com.jalremex.bph.dataaccess.search.Parameter;

class SelectExpressionTest {

    /**
     * Every criteria here targets Object.class; only the entity name and alias reach the query
     * text.
     */
    private static Criteria criteria(String entity, String alias, Expression expression) {
        Criteria criteria = new Criteria(Object.class, entity);
        criteria.setAlias(alias);
        criteria.setExpression(expression);
        return criteria;
    }

    private static String text(Criteria criteria) {
        // Whitespace is collapsed, so the assertions compare only tokens and their order, not
        // spacing.
        return SelectExpression.create(criteria).toExpression(null).replaceAll("\\s+", " ").trim();
    }

    @Test
    void queryTextAndBindValuesFollowTheSameOrder() {
        Criteria sub = criteria("Party", "p", OperatorExpression.eq("country", "ZA"));
        sub.addReturnParameter("id");
        Criteria audit = criteria("Audit", "a", OperatorExpression.eq("user", "u1"));
        Criteria order = criteria("Order", "o", CompositeLogicalExpression.compose(OperatorExpression.eq("status", "A"))
                .and(LikeExpression.like("name", "J%"))
                .or(NotExpression.not(BetweenExpression.between("amount", 1, 9)))
                .and(InExpression.in("type", List.of("X", "Y")))
                .and(InExpression.in("partyId", SelectExpression.create(sub)))
                .and(LogicalExpression.or(ExistsExpression.create(SelectExpression.create(audit)),
                        OperatorExpression.eq("closed", null))));
        order.setOrderBy(OrderBy.desc("created"));
        order.addReturnParameter("id");
        order.addReturnParameter("amount");

        Criteria line = criteria("Line", "l", OperatorExpression.greaterThan("qty", 2));
        line.setJoinExpression(JoinExpression.create(JoinParameter.create(line, "orderId"), JoinParameter.create(order, "id")));
        order.addJoinCriteria(line);

        Criteria owner = criteria("Owner", "w", OperatorExpression.neq("kind", "K"));
        BasicFilter filter = new BasicFilter();
        filter.setCriteria(owner);
        filter.setTargetEntityExpression(OperatorExpression.lessThan("risk", 5));
        CompositeJoinExpression join = CompositeJoinExpression.compose(JoinExpression.create(JoinParameter.create(owner, "id"), JoinParameter.create(order, "ownerId")));
        join.and(OperatorExpression.eq("region", "R1"));
        filter.setJoinExpression(join);
        order.setFilter(filter);

        // FROM lists the root entity, then the join criteria, then the filter's entity. WHERE
        // starts with the filter's join, then each join criteria's join, the root expression, the
        // filter's target-entity condition, the join criteria's own expression and, last, the
        // filter criteria's expression. Composite and/or terms are written in call order inside
        // one pair of parentheses, and eq with null becomes "is null".
        assertEquals("SELECT o.id,o.amount FROM Order o , Line l, Owner w WHERE ( ( w.id = o.ownerId) and ( o.region = ? ) )"
                + " AND l.orderId = o.id AND ( ( o.status = ? ) and ( o.name like ? ) or (o.amount not between ? and ? )"
                + " and (o.type IN(?,?) ) and (o.partyId in(SELECT p.id FROM Party p WHERE p.country = ? ) )"
                + " and ( ( exists (SELECT '1' FROM Audit a WHERE a.user = ? ) ) or ( o.closed is null ) ) )"
                + " AND o.risk < ? AND l.qty > ? AND w.kind <> ? ORDER BY o.created desc", text(order));
        // The bind list follows the ? marks from left to right: R1 from the filter join, then A
        // and J%. Next come the between bounds 1 and 9, then X and Y, ZA from the subquery and u1
        // from the exists subquery, and last 5, 2 and K. The null comparison adds no value.
        assertEquals(List.of("R1", "A", "J%", 1, 9, "X", "Y", "ZA", "u1", 5, 2, "K"), SelectExpression.create(order).toQueryParameters());
    }

    @Test
    void whereClauseOnlyWhenAConditionIsWritten() {
        Criteria order = criteria("Order", "o", null);
        Criteria line = criteria("Line", "l", null);
        order.addJoinCriteria(line);
        // With no expression anywhere, no WHERE is written, yet the join criteria still adds its
        // entity to the FROM list.
        assertEquals("SELECT o FROM Order o , Line l", text(order));

        Criteria owner = criteria("Owner", "w", null);
        BasicFilter filter = new BasicFilter();
        filter.setCriteria(owner);
        filter.setTargetEntityDistinct(true);
        filter.setJoinExpression(JoinExpression.create(JoinParameter.create(owner, "id"), JoinParameter.create(order, "ownerId")));
        order.setFilter(filter);
        // The filter's target-entity distinct flag puts distinct before the root alias, and the
        // filter's join alone forms the WHERE clause.
        assertEquals("SELECT distinct o FROM Order o , Line l, Owner w WHERE w.id = o.ownerId", text(order));
    }

    @Test
    void displayParametersListNamedThenIndexThenExpressionValues() {
        Criteria hql = new Criteria("from Order where a = :a", null, List.of(new Parameter("a", 1)), List.of(2));
        hql.setExpression(OperatorExpression.eq("b", 3));
        // Named parameters appear as name=value, then index parameters, then values from the
        // expression.
        assertEquals(List.of("a=1", 2, 3), hql.getCriteriaDisplayParameters());
    }

    @Test
    void composeWithoutFirstNegatedNullLikeAndDistinctConstructorRenderValidQueries() {
        CompositeLogicalExpression logical = CompositeLogicalExpression.compose();
        logical.and(OperatorExpression.eq("a", 1)).or(NotExpression.not(LikeExpression.like("name", null)));
        Criteria order = criteria("Order", "o", logical);
        order.addReturnParameter("id");
        order.setReturnClass(String.class);
        order.setDistinct(true);
        // compose() with no first term writes no connector before the first and(). not over a like
        // with null renders as "is not null" with no bind value. A return class plus a return
        // parameter gives a constructor select.
        assertEquals("SELECT distinct new java.lang.String(o.id) FROM Order o WHERE ( ( o.a = ? ) or"
                + " ( o.name is not null ) )", text(order));

        CompositeJoinExpression join = CompositeJoinExpression.compose();
        join.or(OperatorExpression.eq("b", 2));
        // The alias passed to toExpression prefixes the field, and the composite keeps its outer
        // parentheses even with a single term.
        assertEquals("( ( o.b = ? ) )", join.toExpression("o").replaceAll("\\s+", " ").trim());
    }
}
