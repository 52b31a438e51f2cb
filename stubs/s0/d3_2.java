package s0; public class d3_2 {}
